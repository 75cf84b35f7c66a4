package flc.ast.bean;

/**
 * A tab of the transfer screen: its title and whether it is the one shown.
 */
public class TransferTabBean {

    private final String text;
    private boolean selected;

    public TransferTabBean(String text, boolean selected) {
        this.text = text;
        this.selected = selected;
    }

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
