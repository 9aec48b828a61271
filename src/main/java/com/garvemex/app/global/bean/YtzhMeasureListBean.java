/*
 * Pairs a total count with a list of OnDetails as rows; equality and hashing are written out so
 * that they include the superclass's state, the total and the list, and they use the canEqual
 * handshake to stay symmetric.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;

@Data
public class YtzhMeasureListBean extends BaseResponseBean {

    private int total;
    /**
     * Null-tolerant in toString, equals and hashCode; list comparison is in order and relies on
     * the elements' own equals.
     */
    private List<OnDetails> rows;

    @Override
    public String toString() {
        return "YtzhMeasureListBean(total=" + this.getTotal() + ", rows=" + this.getRows() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof YtzhMeasureListBean)) return false;
        final YtzhMeasureListBean other = (YtzhMeasureListBean) o;
        if (!other.canEqual((Object) this)) return false;
        // Even with a matching total and rows, the beans stay unequal unless the inherited equals
        // also accepts o.
        if (!super.equals(o)) return false;
        if (this.getTotal() != other.getTotal()) return false;
        final Object this$rows = this.getRows();
        final Object other$rows = other.getRows();
        if (this$rows == null ? other$rows != null : !this$rows.equals(other$rows)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof YtzhMeasureListBean;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeded from the superclass hash to match the super.equals step in equals, then folded as
        // result*59 + field, with 43 used for a null list.
        int result = super.hashCode();
        result = result * PRIME + this.getTotal();
        final Object $rows = this.getRows();
        result = result * PRIME + ($rows == null ? 43 : $rows.hashCode());
        return result;
    }

}
