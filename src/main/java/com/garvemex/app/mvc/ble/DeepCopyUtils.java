/*
 * Copies an object graph by serializing it to an in-memory byte array and reading it back.
 */
package com.garvemex.app.mvc.ble;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class DeepCopyUtils {
    /**
     * Every object reachable from obj must be Serializable; otherwise the write fails with an
     * IOException, the trace is printed and null is returned. A null argument comes back as null.
     */
    public static <T> T deepCopy(T obj) {
        try {
            // 将对象写入字节数组
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(obj);
            oos.close();

            // 从字节数组中读取对象
            ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bis);
            @SuppressWarnings("unchecked")
            T dest = (T) ois.readObject();
            ois.close();

            return dest;
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
