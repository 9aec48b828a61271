/*
 * Parses a user remark of the form sortNo|breedType|accountLevel|remark and orders users by that
 * sort number; any other text is kept whole as a plain remark.
 */
package com.garvemex.app.mvc.fragment.demo;

import com.garvemex.app.global.bean.SysUser;

final class DemoRemarkUtils {

    private DemoRemarkUtils() {
    }

    /**
     * Accepts ASCII or full-width bars, and limit -1 keeps empty trailing fields, so "5|A|B|" is
     * four parts with an empty remark. It needs exactly four parts and an all-digit first part:
     * "5|A|B|x" gives sortNo 5, while "note" or "5|A|B" fall back to original with the full text
     * as remark.
     */
    static DemoRemark parse(String remark) {
        if (remark == null) {
            remark = "";
        }

        String[] parts = remark.split("[|｜]", -1);
        if (parts.length != 4) {
            return DemoRemark.original(remark);
        }

        String sortNo = parts[0].trim();
        if (!sortNo.matches("\\d+")) {
            return DemoRemark.original(remark);
        }

        try {
            return new DemoRemark(true, Long.parseLong(sortNo), parts[1].trim(), parts[2].trim(), parts[3].trim());
        } catch (NumberFormatException ignored) {
            return DemoRemark.original(remark);
        }
    }

    /**
     * Numbered remarks sort ascending and before unnumbered ones; two unnumbered or null users
     * compare equal.
     */
    static int compareBySortNo(SysUser left, SysUser right) {
        DemoRemark leftRemark = parse(left == null ? null : left.getRemark());
        DemoRemark rightRemark = parse(right == null ? null : right.getRemark());

        if (leftRemark.hasSortNo && rightRemark.hasSortNo) {
            if (leftRemark.sortNo < rightRemark.sortNo) {
                return -1;
            }
            if (leftRemark.sortNo > rightRemark.sortNo) {
                return 1;
            }
            return 0;
        }

        if (leftRemark.hasSortNo != rightRemark.hasSortNo) {
            return leftRemark.hasSortNo ? -1 : 1;
        }
        return 0;
    }

    static class DemoRemark {
        final boolean structured;
        final boolean hasSortNo;
        final long sortNo;
        final String breedType;
        final String accountLevel;
        final String remark;

        private DemoRemark(boolean structured, long sortNo, String breedType, String accountLevel, String remark) {
            this.structured = structured;
            // hasSortNo always equals structured, since only a structured parse yields a sort
            // number.
            this.hasSortNo = structured;
            this.sortNo = sortNo;
            this.breedType = breedType;
            this.accountLevel = accountLevel;
            this.remark = remark;
        }

        static DemoRemark original(String remark) {
            return new DemoRemark(false, -1, "", "", remark);
        }
    }
}
