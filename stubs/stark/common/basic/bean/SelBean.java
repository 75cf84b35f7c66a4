// Stand-in for the maker's selectable item (stark.common.basic, not served): a list item that is
// chosen or not.
package stark.common.basic.bean;

public class SelBean {

    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
