// Stand-in for the maker's contact bean (stark.common.basic, not served): a name, a phone number and
// a selected flag for the lists.
package stark.common.basic.bean;

public class ContactInfo {

    private String name;
    private String phone;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
