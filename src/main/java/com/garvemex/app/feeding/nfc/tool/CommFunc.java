/*
 * Static helpers for the NFC feeding code that convert between bytes, hex strings, ASCII text and
 * numbers. Many numeric decoders first pass a hex string through EndianRevert, which reverses its
 * two-character byte pairs so a low-byte-first field reads as an ordinary hex number. They then
 * parse it with Integer or Long and may sign-extend it or divide it by a coefficient. The encoders
 * go the other way: IntToHexString and longToHexString pad or cut to a fixed width and may reverse
 * the bytes. getCRC16 computes the MODBUS CRC over raw bytes, and the class keeps no state.
 */
package com.garvemex.app.feeding.nfc.tool;

import com.garvemex.app.global.envm.BigDecimalUtil;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.regex.Pattern;

public class CommFunc {

    /**
     * byte到16进制字符串转换
     *
     * @param bytes
     * @param byteLen
     * @return 16进制字符串
     */
    public static String byteToHexString(byte[] bytes, int byteLen) {
        // byteLen must not exceed bytes.length, or an ArrayIndexOutOfBoundsException is thrown;
        // {0x0A, (byte)0xFF} with byteLen 2 gives "0AFF".
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < byteLen; i++) {
            sb.append(toHexString(bytes[i]).toUpperCase());
        }
        return sb.toString();
    }

    public static String toHexString(byte b) {
        // Masking with 0xFF stops sign extension, so (byte)0xFF yields "ff" and not "ffffffff"; a
        // single digit gets a leading zero so every byte is two characters.
        String s = Integer.toHexString(b & 0xFF);
        if (s.length() == 1) {
            return "0" + s;
        } else {
            return s;
        }
    }

    /**
     * 字节序翻转
     * 长度不大于2时原样返回，奇数长度返回空字符串
     *
     * @param frame
     * @return 翻转后的字符串
     */
    public static String EndianRevert(String frame) {
        //起始索引
        int begin = frame.length();
        if (begin <= 2) {
            return frame;
        }
        if (begin % 2 == 0) {
            String resFrame = "";

            // Walks back from the end two characters at a time, so "123456" becomes "563412"; the
            // characters inside each pair keep their order.
            while (begin >= 2) {
                resFrame += frame.substring(begin - 2, begin);
                begin -= 2;
            }
            return resFrame;
        }
        return "";
    }

    /**
     * CRC16 (MODBUS)
     * <p>
     * 多项式公式为 X16 + X15 + X2 + 1
     * 初值 0xFFFF
     * 最低位在前
     *
     * @param buf 计算crc的字节数组
     */
    public static int getCRC16(byte[] buf) {
        //初始值
        int crc = 0xFFFF;
        for (byte b : buf) {
            // Each byte is masked to 0..255 and XORed into the low eight bits before its eight
            // shift steps; 0xA001 is the bit-reversed form of 0x8005, which is why the bits shift
            // right. An empty array returns 0xFFFF.
            crc = (crc ^ (b & 0xFF));

            //逐位处理字节中的8个二进制位
            for (int j = 0; j < 8; j++) {
                if ((crc & 0x01) == 1) {
                    crc = (crc >> 1) ^ 0xA001;
                } else {
                    crc = (crc >> 1);
                }
            }
        }
        return crc;
    }

    /**
     * char 转成 int 类型
     *
     * @param c
     * @return
     */
    private static int toByte(char c) {
        // Only uppercase hex digits are found; any other character makes indexOf return -1.
        int b = (byte) "0123456789ABCDEF".indexOf(c);
        return b;
    }

    /**
     * 字符串转换为字节数组
     *
     * @param str
     * @return
     */
    public static byte[] hexStringToByte(String str) {
        int len = str.length();
        byte[] bts = new byte[len / 2];
        char[] chs = str.toCharArray();
        for (int i = 0; i < bts.length; i++) {
            // The first digit fills the high nibble and the second is ORed in, so "A5" gives 0xA5;
            // an odd trailing character is ignored because len / 2 rounds down.
            bts[i] = (byte) (toByte(chs[2 * i]) << 4 |
                    toByte(chs[2 * i + 1]));
        }
        return bts;
    }

    /**
     * 16进制字符串转浮点数
     *
     * @param s
     * @return float
     */
    public static float hexStringToDouble(String s) {
        // Reads the string as unsigned hex and converts it unchanged, so "64" gives 100.0; values
        // above 7FFFFFFF throw NumberFormatException.
        return Integer.valueOf(s, 16) / 1f;
    }


    /**
     * 32位16进制字符串转有符号整数
     *
     * @param s
     * @return int
     */
    public static int getIntegerFromIntHexStr(String s) {
        // The value is parsed as a long so that eight digits with the top bit set do not overflow;
        // when bit 31 or above is set, ~(v - 1) masked to 32 bits is negated, so "FFFFFFFE" gives
        // -2.
        if ((Long.valueOf(s, 16) & ~0x7FFFFFFFL) != 0) {
            return (int) -(~(Long.valueOf(s, 16) - 1) & 0xFFFFFFFFL);
        } else {
            return Integer.valueOf(s, 16);
        }
    }

    /**
     * 16位16进制字符串转有符号整数
     *
     * @param s
     * @return int
     */
    public static int getIntegerFromShortHexStr(String s) {
        // Bit 15 is the sign: "FFFE" gives ~0xFFFD & 0xFFFF = 2, so -2, and "8000" gives -32768.
        if ((Integer.valueOf(s, 16) & 0x8000) != 0) {
            return -(~(Integer.valueOf(s, 16) - 1) & 0xFFFF);
        } else {
            return Integer.valueOf(s, 16);
        }
    }

    /**
     * 8位16进制字符串转有符号整数
     *
     * @param s
     * @return int
     */
    public static int getIntegerFromByteHexStr(String s) {
        // The same rule on bit 7: "FF" gives -1, "80" gives -128, and "7F" stays 127.
        if ((Integer.valueOf(s, 16) & 0x80) != 0) {
            return -(~(Integer.valueOf(s, 16) - 1) & 0xFF);
        } else {
            return Integer.valueOf(s, 16);
        }
    }

    /**
     * hex string to Bytes
     *
     * @param hexStr 16进制字符串
     * @return byte[]
     */
    public static byte[] hexStr2Bytes(String hexStr) {
        int len = hexStr.length() / 2;
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++) {
            // Radix-16 parsing accepts either letter case, and byteValue keeps the low eight bits,
            // so "FF" becomes -1; an odd trailing character is dropped.
            result[i] = Integer.valueOf(hexStr.substring(2 * i, 2 * i + 2), 16).byteValue();
        }
        return result;
    }


    /**
     * 根据长整型创建16进制字符串，结果总是字节序翻转
     *
     * @param strLen            字符串长度
     * @param endainRevertFlag  未使用
     * @return 返回16进制字符串
     */

    public static String longToHexString(long val, int strLen, boolean endainRevertFlag){
        String hexStr = "00000000000000000000000000000000000000000000000";
        // The template supplies strLen zeros ahead of the hex digits, and the last strLen
        // characters are kept, which pads short values and cuts high digits from long ones; a
        // strLen above 47 throws.
        hexStr = hexStr.substring(47-strLen, +47) + Long.toHexString(val);
        hexStr = hexStr.substring(hexStr.length()-strLen, hexStr.length());
        // Always reversed: 0x1234 with strLen 8 gives "00001234", then "34120000".
        hexStr = EndianRevert(hexStr);
        return hexStr.toUpperCase();
    }

    /**
     * 根据整型创建16进制字符串,若不足位 前方自动补00
     *
     * @param strLen            字符串长度
     * @param endainRevertFlag  是否字节序翻转标记
     * @return 返回16进制字符串
     */

    public static String IntToHexString(int val, int strLen, boolean endainRevertFlag){
        String hexStr = "00000000000000000000000000000000000000000000000";
        // Padding works as in longToHexString, and a negative val contributes eight hex digits
        // before the cut; 300 with strLen 4 and reversal gives "012c", then "2C01".
        hexStr = hexStr.substring(47-strLen, +47) + Integer.toHexString(val);
        hexStr = hexStr.substring(hexStr.length()-strLen, hexStr.length());
        if(endainRevertFlag)
            hexStr = EndianRevert(hexStr);
       return hexStr.toUpperCase();
    }

    /**
     * 根据整型创建16进制字符串,若不足位 前方自动补00
     *
     * @param val               待转的字符串
     * @param strLen            字符串长度
     * @param endainRevertFlag  是否字节序翻转标记
     * @return 返回16进制字符串
     */

    public static String IntToHexString(String val, int strLen, boolean endainRevertFlag){
        String hexStr = "00000000000000000000000000000000000000000000000";
        // val is parsed as decimal, so "300" behaves like the int 300; non-numeric text throws
        // NumberFormatException.
        hexStr = hexStr.substring(47-strLen, +47) + Integer.toHexString(Integer.parseInt(val));
        hexStr = hexStr.substring(hexStr.length()-strLen, hexStr.length());
        if(endainRevertFlag)
            hexStr = EndianRevert(hexStr);
        return hexStr.toUpperCase();
    }

    /**
     * 根据整型创建16进制字符串,若不足位 前方自动补00
     *
     * @param val               待转的数值
     * @param strLen            字符串长度
     * @param endainRevertFlag  是否字节序翻转标记
     * @return 返回16进制字符串
     */

    public static String IntToHexString(BigDecimal val, int strLen, boolean endainRevertFlag){
        String hexStr = "00000000000000000000000000000000000000000000000";
        // Whatever string stripTrailingZeros returns must be a plain decimal int for parseInt to
        // succeed.
        hexStr = hexStr.substring(47-strLen, +47) + Integer.toHexString(Integer.parseInt(BigDecimalUtil.stripTrailingZeros(val)));
        hexStr = hexStr.substring(hexStr.length()-strLen, hexStr.length());
        if(endainRevertFlag)
            hexStr = EndianRevert(hexStr);
        return hexStr.toUpperCase();
    }


    /***
     * 字符串转 ASCII
     *
     * @param str 字符串
     * @return String
     * @throws UnsupportedEncodingException
     */
    public static String StrToASCII(String str) throws UnsupportedEncodingException{
        char[] chars = new char[str.length()];
        chars = str.toCharArray();
        StringBuffer sb = new StringBuffer();
        for(int i = 0; i < chars.length; i++){
            sb.append((int)chars[i]+ ",");
        }
        String s = sb.toString();
        // Drops the trailing comma, so "AB" gives "65,66"; an empty input makes this substring(0,
        // -1) and throws.
        return s.substring(0, s.length()-1);
    }

    /**
     * char 转 int 类型
     *
     * @param r
     * @return int
     */
    public static int charToInt(byte[] r){
        int number = 0;
        for(int i=0; i < r.length; i++){
            // Bytes are combined with the first byte highest: {0x12, 0x34} gives 0x1234; beyond
            // four bytes, the earliest bytes are shifted out.
            number  = number << 8 | (r[i]&0xFF);
        }
        return number;
    }


    /***
     * 字符串倒序
     *
     * @param s
     * @return String
     */
    public static String daoXu(String s){
        char[] r = s.toCharArray();
        int j = r.length - 1;
        String n = "";
        for (; j >= 0; j--)
        {
            // Reverses single characters, unlike EndianRevert: "1234" gives "4321".
            n += r[j];
        }
        return n;
    }

    /**
     * 前方补0至指定长度
     *
     * @param str 数据字符串
     * @param N   目标长度
     * @return 补位后的字符串
     */
    public static String ComplementBitFront(String str, int N) {
        StringBuilder sb = new StringBuilder();
        // Nothing is added or cut once str is N characters or longer; "1A" with N 4 gives "001A".
        for (int i = 0; i < N - str.length(); i++) {
            sb.append("0");
        }
        return sb.toString() + str;
    }

    /**
     * 后方补0至指定长度
     *
     * @param str 数据字符串
     * @param N   目标长度
     * @return 补位后的字符串
     */
    public static String ComplementBitAfter(String str, int N) {
        StringBuilder sb = new StringBuilder();
        // The same rule with zeros appended: "1A" with N 4 gives "1A00".
        for (int i = 0; i < N - str.length(); i++) {
            sb.append("0");
        }
        return str + sb.toString();
    }

    /**
     * 去掉字符串中的数字
     *
     * @param str
     * @return String
     */
    public static String getChinese(String str) {
        // Removes ASCII digits and then trims, so " 12 kg" gives "kg".
        return Pattern.compile("[0-9]").matcher(str).replaceAll("").trim();
    }

    /**
     * 只保留字符串中的数字
     *
     * @param str
     * @return String
     */
    public static String getNum(String str) {
        // "a1b2" gives "12".
        return Pattern.compile("[^0-9]").matcher(str).replaceAll("").trim();
    }

    /**
     * 从hex字符串拼包转浮点型字符串
     *
     * @param val         hex字符串
     * @param xishu       系数
     * @return String
     */
    public static String getFloatStrFromHexPackStr(String val, float xishu) {
        String szData = val;
        // The bytes are reversed, read as unsigned and divided by xishu: "E803" with 10 becomes
        // "03E8" = 1000 and returns "100.0".
        szData = EndianRevert(szData);
        return String.valueOf(Integer.valueOf(szData,16)/xishu);
    }

    /**
     * 从hex字符串拼包转无符号浮点数
     *
     * @param val 待转换数值字符串
     * @param xishu
     * @return float
     */
    public static float getUFloatValFromHexPackStr(String val, float xishu) {
        String szData = val;
        szData = EndianRevert(szData);
        // A zero xishu gives Infinity, or NaN for a zero value, by float division.
        return Integer.valueOf(szData,16)/xishu;
    }

    /**
     * 从16位hex字符串转有符号浮点数
     *
     * @param val 待转换数值字符串
     * @param xishu
     * @return float
     */
    public static float getFloatValFromHexPackStr(String val, float xishu) {

        // Unlike its neighbours, this method does no byte reversal; bit 15 is the sign, so "FF9C"
        // with xishu 10 gives -100 / 10 = -10.0.
        if ((Integer.valueOf(val, 16) & 0x8000) != 0) {
            return -(~(Integer.valueOf(val, 16) - 1) & 0xFFFF)/xishu;
        } else {
            return Integer.valueOf(val, 16)/xishu;
        }
    }

    /**
     * 从hex字符串拼包转无符号长整型值
     *
     * @param val 待转换数值字符串
     * @return long
     */
    public static long getULongValFromHexPackStr(String val){
        // Sixteen digits with the top bit set after reversal exceed Long.valueOf's range and
        // throw.
        return Long.valueOf(EndianRevert(val), 16);
    }

    /**
     * 从hex字符串拼包转无符号整型值
     *
     * @param val 待转换数值字符串
     * @return int
     */
    public static int getUIntValFromHexPackStr(String val){
        // After reversal the value must stay at or below 7FFFFFFF; "2C01" gives 300.
        return Integer.valueOf(EndianRevert(val), 16);
    }



    /**
     * 从hex字符串拼包转无符号BigDecimal
     *
     * @param val hex字符串拼包
     * @return BigDecimal
     */
    public static BigDecimal getUIntValFromHexPackBigDecimal(String val){
        return new BigDecimal(Integer.valueOf(EndianRevert(val), 16));
    }


    /**
     * 从hex字符串拼包转有符号INT类型
     *
     * @param val hex 字符串拼包数据
     * @return int 返回有符号int型
     */
    public static Integer getIntValFromHexStr(String val){
        long l = Long.valueOf(EndianRevert(val), 16);
        // Shifting by digits * 4 - 1 leaves only the top bit for two or four digits, because the
        // value has no higher bits.
        int isNegBit = (int) (l >> (EndianRevert(val).length()*4 - 1));
        int ret;
        // Only two- and four-digit values are sign-extended, so "FEFF" reverses to "FFFE" and
        // gives -2; other lengths go to Integer.valueOf, which throws above 7FFFFFFF.
        if(isNegBit != 0  && EndianRevert(val).length() == 4){
            ret = -(~(Integer.valueOf(EndianRevert(val), 16) - 1) & 0xFFFF);
        } else if( isNegBit != 0  && EndianRevert(val).length() == 2){
            ret = -(~(Integer.valueOf(EndianRevert(val), 16) - 1) & 0xFF);
        }else{
            ret = Integer.valueOf(EndianRevert(val), 16);
        }
        return ret;
    }


    /**
     * 字节数组转16进制字符串
     *
     * @param hex    字节数组
     * @param strLen 字节数
     * @return String
     */
    public static String bytetoHexString(byte[] hex, int strLen){
        StringBuffer buff = new StringBuffer();
        for(int i = 0 ; i < strLen; i++){
            buff.append(toHexString(hex[i]).toUpperCase());
        }
        return buff.toString();
    }

    public static String parseWarnInfoFromRTV2(String szData) {
        //字节序颠倒，并将每一位转成bit
        Long num = getULongValFromHexPackStr(szData);

        StringBuilder sb = new StringBuilder();
        //遍历这几个字节数据
        for (int i = 0; i < szData.length() * 4; i++) {
            // Bits come out least significant first, four per hex digit: "0100" reverses to 1 and
            // gives "1000000000000000".
            long temp = num >> i;
            temp = temp & 0x01;
            sb.append(temp);
        }
        return sb.toString();
    }

    /**
     * ASCII数字串转字符串，遇到"00"结束
     *
     * @param ascii
     * @return 返回 字符串
     */
    public static String asciiToStr(String ascii) {

        StringBuilder sb = new StringBuilder();

        for (int i = 0, cnt=0; cnt < ascii.length()/2; i += 2, cnt++) {
            // Each pair is read as decimal and reduced by 30, so "3132" gives "12"; a "00" pair
            // adds "0" before stopping, and a pair containing hex letters throws
            // NumberFormatException.
            if(ascii.substring(i, i+ 2).equals("00")){
                sb.append("0");
                break;
            }
            sb.append(Integer.valueOf(ascii.substring(i, i+ 2))-30);
        }

        return sb.toString();
    }

    /**
     * string 转 ASCII
     *
     * @param str
     * @param nBit
     */
    public static String strToASCII(String str, Integer nBit) {
        StringBuilder ascii = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            // Reversing a two-character string leaves it unchanged, so each char gives two hex
            // digits of its code; codes above 0xFF keep only their low two digits.
            ascii.append(IntToHexString((int)str.charAt(i), 2, true));
        }
        //计算剩余没有ASCII的位置
        int remain = nBit - ascii.length();
        // nBit counts hex characters: "AB" with 8 gives "41420000", and a longer result is not
        // cut.
        for (int i = 0; i < remain; i++) {
            ascii.append("0");
        }
        return ascii.toString();
    }

    public static String asciiTransform(String str) {
        // 1先把string转换为Int类型数据然后 再转为16进制 若length不够 前面需补0
        StringBuilder stringBuilderVal = new StringBuilder();
        //用于存放转化的int数值
        StringBuilder stringBuilderInt = new StringBuilder();
        //循环遍历字符串换为int 转为16进制再转为string
        for (int i = 0; i < str.length(); i++) {
            try {
                // A character's GBK bytes merge into one number through charToInt, so a two-byte
                // character gives a value above 0xFF; on an encoding failure the trace is printed
                // and that character is skipped.
                stringBuilderInt.append(charToInt((String.valueOf(str.charAt(i)).getBytes("gbk"))));
                stringBuilderInt.append(",");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // Removes the final comma; an empty str makes this substring(0, -1) and throws.
        String[] parttenArray = stringBuilderInt.substring(0, stringBuilderInt.length()-1).split(",");
        //去掉高位字节为00的部分
        for (int i = 0; i < parttenArray.length; i++) {
            String str1 = IntToHexString(Integer.valueOf(parttenArray[i]), 4, false);
            // Single-byte codes lose their leading "00", so "A" gives "41", while a two-byte
            // character keeps all four digits.
            if(str1.startsWith("00")) {
                stringBuilderVal.append(str1.substring(2));
            }else{
                stringBuilderVal.append(str1);
            }
        }
        return stringBuilderVal.toString();
    }

    /**
     * 二进制转换成十六进制
     */
    public static String bin2hex(String bin) {
        StringBuilder sb = new StringBuilder();
        int len = bin.length();
        // Prints the input size in bytes to standard output as a side effect.
        System.out.println("原数据长度：" + len/8 + "字节");
        for (int i = 0; i < len/4; i++) {
            // Each four-bit group becomes one digit, so "00011010" gives "1A"; leftover bits short
            // of four are ignored.
            String b = bin.substring(i * 4, (i + 1) * 4);
            int d = Integer.parseInt(b, 2);
            sb.append(Integer.toHexString(d).toUpperCase());
        }
        return sb.toString();
    }
}
