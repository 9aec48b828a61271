/*
 * Carries a SysSalary response on top of BaseResponseBean, with a total, a list of rows and a
 * single data item. Through the super calls in equals and hashCode, the base class's own
 * comparison and hash take part alongside these three fields.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

public class PaycheckListBean extends BaseResponseBean implements Serializable {
    /**
     * total is package-private, so code in the same package can set it without setTotal; nothing
     * ties it to rows.size().
     */
    int total;
    private List<SysSalary> rows;
    private SysSalary data;

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof PaycheckListBean;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PaycheckListBean)) return false;
        final PaycheckListBean other = (PaycheckListBean) o;
        if (!other.canEqual((Object) this)) return false;
        // Delegating to the base class means the result also depends on BaseResponseBean.equals.
        if (!super.equals(o)) return false;
        if (this.getTotal() != other.getTotal()) return false;
        final Object this$rows = this.getRows();
        final Object other$rows = other.getRows();
        // List.equals compares elements pairwise in order, so the same SysSalary rows in a
        // different order make the beans unequal; each pair uses SysSalary.equals.
        if (this$rows == null ? other$rows != null : !this$rows.equals(other$rows)) return false;
        final Object this$data = this.getData();
        final Object other$data = other.getData();
        if (this$data == null ? other$data != null : !this$data.equals(other$data)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding with super.hashCode keeps the hash in step with the super.equals check.
        int result = super.hashCode();
        result = result * PRIME + this.getTotal();
        final Object $rows = this.getRows();
        result = result * PRIME + ($rows == null ? 43 : $rows.hashCode());
        final Object $data = this.getData();
        result = result * PRIME + ($data == null ? 43 : $data.hashCode());
        return result;
    }

    public void setData(final SysSalary data) {
        this.data = data;
    }

    public void setRows(final List<SysSalary> rows) {
        this.rows = rows;
    }

    public void setTotal(final int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        // Only the three fields of this class appear here; BaseResponseBean's state is not
        // printed.
        return "PaycheckListBean(total=" + this.getTotal() + ", rows=" + this.getRows() + ", data=" + this.getData() + ")";
    }

    public int getTotal() {
        return this.total;
    }

    public List<SysSalary> getRows() {
        return this.rows;
    }

    public SysSalary getData() {
        return this.data;
    }
}
