/*
 * Checks a list of rows, each a day age paired with weight text, against six hard rules in a fixed
 * order: required key-day weights, key-day ranges, integer format, day-0 digit count, per-day
 * digit counts and duplicates. Afterwards it separately flags key-day weights that fall outside
 * health thresholds. validate reports the message of the first rule with any hits, while
 * getHardErrorIndexes runs the same rules in the same order and returns the row indexes of the
 * first rule that fails. Every rule re-parses each row through parseWeight into a WeightValue. The
 * class is static and holds no state between calls.
 */
package com.garvemex.app.mvc.fragment.chicken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class WeightValidationRules {
    public static final String MESSAGE_REQUIRED = "1日龄范围(30-65)、7日龄范围(100-300)、14日龄范围(350-600)、21日龄范围(750-1200)、28日龄(1200-1700)、35日龄(1700-3000)的体重数据必须填写";
    public static final String MESSAGE_KEY_RANGE = "关键日龄体重范围不符合规范：1日龄30-65、7日龄100-300、14日龄350-600、21日龄750-1200、28日龄1200-1700、35日龄1700-3000";
    public static final String MESSAGE_FORMAT = "体重必须为整数，且不能包含汉字或其他非法字符";
    public static final String MESSAGE_DAY_ZERO_DIGIT = "0日龄体重如填写，需为2位整数";
    public static final String MESSAGE_DIGIT = "体重位数不符合规范。规范要求:1-6日龄体重为2位数、8-13日龄体重为3位数、15-20日龄体重为3位数、22-27日龄体重为4位数、29-34日龄体重为4位数，且均为整数";
    public static final String MESSAGE_DUPLICATE = "栋舍体重重复";
    public static final String MESSAGE_HEALTH = "正常范围:7日龄≥150g、14日龄≥400g、21日龄≥850g、28日龄≥1400g、35日龄≥2000g且<2600g";

    /**
     * Accepts "0" or digits without a leading zero, with no sign or whitespace, so "007", "+5" and
     * " 12" fail to match.
     */
    private static final Pattern INTEGER_WEIGHT_PATTERN = Pattern.compile("^(0|[1-9]\\d*)$");

    private WeightValidationRules() {
    }

    /**
     * Strips every non-digit character, so "1a2 3" becomes "123"; null becomes "".
     */
    public static String sanitizeWeightInput(String input) {
        if (input == null) {
            return "";
        }
        return input.replaceAll("\\D", "");
    }

    /**
     * Shows a stored "0" as an empty field; any other value, including null, is returned
     * unchanged.
     */
    public static String normalizeWeightForInput(String weight) {
        if ("0".equals(weight)) {
            return "";
        }
        return weight;
    }

    /**
     * Order matters: later rules read WeightValue.value, which is 0 for text that is not an
     * integer. Such rows are only meaningful once the format rule has already rejected them.
     * Health warnings are computed only when no hard rule fails.
     */
    public static ValidationResult validate(List<WeightRow> rows) {
        if (!getRequiredIndexes(rows).isEmpty()) {
            return ValidationResult.invalid(MESSAGE_REQUIRED);
        }
        if (!getKeyRangeIndexes(rows).isEmpty()) {
            return ValidationResult.invalid(MESSAGE_KEY_RANGE);
        }
        if (!getFormatIndexes(rows).isEmpty()) {
            return ValidationResult.invalid(MESSAGE_FORMAT);
        }
        if (!getDayZeroDigitIndexes(rows).isEmpty()) {
            return ValidationResult.invalid(MESSAGE_DAY_ZERO_DIGIT);
        }
        if (!getNonKeyDigitIndexes(rows).isEmpty()) {
            return ValidationResult.invalid(MESSAGE_DIGIT);
        }
        if (!getDuplicateIndexes(rows).isEmpty()) {
            return ValidationResult.invalid(MESSAGE_DUPLICATE);
        }

        boolean hasHealthWarning = !getHealthWarningIndexes(rows).isEmpty();
        return ValidationResult.valid(hasHealthWarning);
    }

    /**
     * Empty or non-integer text counts as safe, so unparsable input never raises a warning. Unlike
     * getHealthWarningIndexes, this accepts surrounding whitespace because it tests the trimmed
     * form.
     */
    public static boolean isHealthWeightSafe(long dayAge, String weight) {
        WeightValue value = parseWeight(weight);
        if (value.isEmpty || !value.isTrimmedInteger) {
            return true;
        }
        return isHealthWeightSafe(dayAge, value.value);
    }

    /**
     * Keeps the same rule order as validate, so the indexes returned belong to the rule whose
     * message validate would report for the same rows.
     */
    public static List<Integer> getHardErrorIndexes(List<WeightRow> rows) {
        List<Integer> errors = getRequiredIndexes(rows);
        if (!errors.isEmpty()) {
            return errors;
        }
        errors = getKeyRangeIndexes(rows);
        if (!errors.isEmpty()) {
            return errors;
        }
        errors = getFormatIndexes(rows);
        if (!errors.isEmpty()) {
            return errors;
        }
        errors = getDayZeroDigitIndexes(rows);
        if (!errors.isEmpty()) {
            return errors;
        }
        errors = getNonKeyDigitIndexes(rows);
        if (!errors.isEmpty()) {
            return errors;
        }
        return getDuplicateIndexes(rows);
    }

    /**
     * A row warns only if its raw text is an integer, its day is a key day, the value passes the
     * key-day range and the value misses the health threshold. For example, day 35 with "2700" is
     * within 1700–3000 but not below 2600, so it is flagged.
     */
    public static List<Integer> getHealthWarningIndexes(List<WeightRow> rows) {
        List<Integer> indexes = new ArrayList<>();
        if (rows == null) {
            return indexes;
        }

        for (int i = 0; i < rows.size(); i++) {
            WeightRow row = rows.get(i);
            WeightValue value = parseWeight(row.weight);
            if (!value.isEmpty
                    && value.isStrictInteger
                    && isKeyDay(row.dayAge)
                    && isInKeyDayRange(row.dayAge, value.value)
                    && !isHealthWeightSafe(row.dayAge, value.value)) {
                indexes.add(i);
            }
        }
        return indexes;
    }

    private static List<Integer> getRequiredIndexes(List<WeightRow> rows) {
        List<Integer> indexes = new ArrayList<>();
        if (rows == null) {
            return indexes;
        }

        for (int i = 0; i < rows.size(); i++) {
            WeightRow row = rows.get(i);
            WeightValue value = parseWeight(row.weight);
            // A null or zero-length weight on a key day counts as missing; whitespace-only text is
            // not empty and is left to the format rule.
            if (isKeyDay(row.dayAge) && value.isEmpty) {
                indexes.add(i);
            }
        }
        return indexes;
    }

    private static List<Integer> getKeyRangeIndexes(List<WeightRow> rows) {
        List<Integer> indexes = new ArrayList<>();
        if (rows == null) {
            return indexes;
        }

        for (int i = 0; i < rows.size(); i++) {
            WeightRow row = rows.get(i);
            WeightValue value = parseWeight(row.weight);
            // Only values that parse after trimming are range-checked; anything else falls through
            // to the format rule.
            if (isKeyDay(row.dayAge)
                    && !value.isEmpty
                    && value.isTrimmedInteger
                    && !isInKeyDayRange(row.dayAge, value.value)) {
                indexes.add(i);
            }
        }
        return indexes;
    }

    private static List<Integer> getFormatIndexes(List<WeightRow> rows) {
        List<Integer> indexes = new ArrayList<>();
        if (rows == null) {
            return indexes;
        }

        for (int i = 0; i < rows.size(); i++) {
            WeightRow row = rows.get(i);
            WeightValue value = parseWeight(row.weight);
            // Uses the strict flag, so " 12" fails here even though its trimmed value passed the
            // key-range rule.
            if (!value.isEmpty && !value.isStrictInteger) {
                indexes.add(i);
            }
        }
        return indexes;
    }

    private static List<Integer> getDayZeroDigitIndexes(List<WeightRow> rows) {
        List<Integer> indexes = new ArrayList<>();
        if (rows == null) {
            return indexes;
        }

        for (int i = 0; i < rows.size(); i++) {
            WeightRow row = rows.get(i);
            WeightValue value = parseWeight(row.weight);
            // This needs no integer check because the format rule runs first; for example, "5" on
            // day 0 fails since it is below 10.
            if (row.dayAge == 0 && !value.isEmpty && !isInNonKeyDayDigitRange(row.dayAge, value.value)) {
                indexes.add(i);
            }
        }
        return indexes;
    }

    private static List<Integer> getNonKeyDigitIndexes(List<WeightRow> rows) {
        List<Integer> indexes = new ArrayList<>();
        if (rows == null) {
            return indexes;
        }

        for (int i = 0; i < rows.size(); i++) {
            WeightRow row = rows.get(i);
            WeightValue value = parseWeight(row.weight);
            // Day 0 is handled by its own rule, key days by the range rule, and days with no digit
            // rule (negative, or above 34) are skipped.
            if (row.dayAge != 0
                    && !isKeyDay(row.dayAge)
                    && !value.isEmpty
                    && hasNonKeyDigitRule(row.dayAge)
                    && !isInNonKeyDayDigitRange(row.dayAge, value.value)) {
                indexes.add(i);
            }
        }
        return indexes;
    }

    // A weight counts as duplicated when it appears more than once and in at least half of the rows.
    private static List<Integer> getDuplicateIndexes(List<WeightRow> rows) {
        List<Integer> indexes = new ArrayList<>();
        if (rows == null) {
            return indexes;
        }

        // Counts are keyed by parsed value, so "120" and " 120" fall into the same bucket.
        Map<Integer, Integer> counts = new HashMap<>();
        int nonEmptyCount = 0;
        for (WeightRow row : rows) {
            WeightValue value = parseWeight(row.weight);
            if (!value.isEmpty) {
                nonEmptyCount++;
                Integer count = counts.get(value.value);
                counts.put(value.value, count == null ? 1 : count + 1);
            }
        }

        // At least two rows and two non-empty weights are needed before any value can repeat.
        if (rows.size() <= 1 || nonEmptyCount <= 1) {
            return indexes;
        }

        Integer duplicateKey = null;
        for (Map.Entry<Integer, Integer> entry : counts.entrySet()) {
            // The threshold uses all rows, empty ones included. With 6 rows, a value seen 3 times
            // qualifies (3 ≥ 3.0) but one seen twice does not. Only the first qualifying value met
            // while iterating the map is reported.
            if (entry.getValue() > 1 && entry.getValue() >= rows.size() / 2.0) {
                duplicateKey = entry.getKey();
                break;
            }
        }

        if (duplicateKey == null) {
            return indexes;
        }

        for (int i = 0; i < rows.size(); i++) {
            WeightValue value = parseWeight(rows.get(i).weight);
            // The Integer key is unboxed, so this is a numeric comparison, not a reference
            // comparison.
            if (!value.isEmpty && value.value == duplicateKey) {
                indexes.add(i);
            }
        }
        return indexes;
    }

    // Strict means the raw text is an integer; trimmed means it is one after removing surrounding whitespace.
    private static WeightValue parseWeight(String weight) {
        String source = weight == null ? "" : weight;
        String trimmed = source.trim();
        // Emptiness is judged on the raw text, so "  " is not empty but also not an integer.
        boolean isEmpty = weight == null || source.length() == 0;
        boolean isStrictInteger = !isEmpty && INTEGER_WEIGHT_PATTERN.matcher(source).matches();
        boolean isTrimmedInteger = !isEmpty && INTEGER_WEIGHT_PATTERN.matcher(trimmed).matches();
        if (!isTrimmedInteger) {
            return new WeightValue(isEmpty, isStrictInteger, false, 0);
        }
        try {
            return new WeightValue(isEmpty, isStrictInteger, true, Integer.parseInt(trimmed));
        } catch (NumberFormatException e) {
            // A digit string too large for int, such as "99999999999", matches the pattern but
            // fails to parse. It is then marked non-integer with value 0 and is caught by the
            // format rule.
            return new WeightValue(isEmpty, false, false, 0);
        }
    }

    /**
     * Covers days 0–34 except the key days 7, 14, 21 and 28; day 1 is a key day but is listed here
     * too, and the caller excludes it with isKeyDay first.
     */
    private static boolean hasNonKeyDigitRule(long dayAge) {
        return dayAge == 0
                || (dayAge >= 1 && dayAge <= 6)
                || (dayAge >= 8 && dayAge <= 13)
                || (dayAge >= 15 && dayAge <= 20)
                || (dayAge >= 22 && dayAge <= 27)
                || (dayAge >= 29 && dayAge <= 34);
    }

    /**
     * Day 1 and every non-key day have no threshold and always pass.
     */
    private static boolean isHealthWeightSafe(long dayAge, int weight) {
        if (dayAge == 7) {
            return weight >= 150;
        }
        if (dayAge == 14) {
            return weight >= 400;
        }
        if (dayAge == 21) {
            return weight >= 850;
        }
        if (dayAge == 28) {
            return weight >= 1400;
        }
        if (dayAge == 35) {
            return weight >= 2000 && weight < 2600;
        }
        return true;
    }

    /**
     * Bounds are inclusive on both ends; days without a key range pass.
     */
    private static boolean isInKeyDayRange(long dayAge, int weight) {
        if (dayAge == 1) {
            return weight >= 30 && weight <= 65;
        }
        if (dayAge == 7) {
            return weight >= 100 && weight <= 300;
        }
        if (dayAge == 14) {
            return weight >= 350 && weight <= 600;
        }
        if (dayAge == 21) {
            return weight >= 750 && weight <= 1200;
        }
        if (dayAge == 28) {
            return weight >= 1200 && weight <= 1700;
        }
        if (dayAge == 35) {
            return weight >= 1700 && weight <= 3000;
        }
        return true;
    }

    /**
     * Digit counts are expressed as numeric bounds: 2 digits means 10–99, 3 digits means 100–999,
     * and 4 digits means 1000–9999.
     */
    private static boolean isInNonKeyDayDigitRange(long dayAge, int weight) {
        if (dayAge == 0) {
            return weight >= 10 && weight <= 99;
        }
        if (dayAge >= 1 && dayAge <= 6) {
            return weight >= 10 && weight <= 99;
        }
        if (dayAge >= 8 && dayAge <= 13) {
            return weight >= 100 && weight <= 999;
        }
        if (dayAge >= 15 && dayAge <= 20) {
            return weight >= 100 && weight <= 999;
        }
        if (dayAge >= 22 && dayAge <= 27) {
            return weight >= 1000 && weight <= 9999;
        }
        if (dayAge >= 29 && dayAge <= 34) {
            return weight >= 1000 && weight <= 9999;
        }
        return true;
    }

    private static boolean isKeyDay(long dayAge) {
        return dayAge == 1 || dayAge == 7 || dayAge == 14 || dayAge == 21 || dayAge == 28 || dayAge == 35;
    }

    /**
     * A null weight is treated the same as an empty one by every rule.
     */
    public static class WeightRow {
        public final long dayAge;
        public final String weight;

        public WeightRow(long dayAge, String weight) {
            this.dayAge = dayAge;
            this.weight = weight;
        }
    }

    /**
     * An invalid result never carries a health warning, and a valid one always has a null message.
     */
    public static class ValidationResult {
        public final boolean valid;
        public final boolean hasHealthWarning;
        public final String message;

        private ValidationResult(boolean valid, boolean hasHealthWarning, String message) {
            this.valid = valid;
            this.hasHealthWarning = hasHealthWarning;
            this.message = message;
        }

        public static ValidationResult valid(boolean hasHealthWarning) {
            return new ValidationResult(true, hasHealthWarning, null);
        }

        public static ValidationResult invalid(String message) {
            return new ValidationResult(false, false, message);
        }
    }

    /**
     * Produced only by parseWeight; value is meaningful only when isTrimmedInteger is true and is
     * 0 otherwise.
     */
    private static class WeightValue {
        private final boolean isEmpty;
        private final boolean isStrictInteger;
        private final boolean isTrimmedInteger;
        private final int value;

        private WeightValue(boolean isEmpty, boolean isStrictInteger, boolean isTrimmedInteger, int value) {
            this.isEmpty = isEmpty;
            this.isStrictInteger = isStrictInteger;
            this.isTrimmedInteger = isTrimmedInteger;
            this.value = value;
        }
    }
}
