/*
 * Holds an int image value, an int type and a VIP flag for one entry, on top of whatever SelBean
 * carries. The constructor sets all three, and plain accessors read or replace them.
 */
package flc.ast.bean;

import stark.common.basic.bean.SelBean;

public class MyVoiceBean extends SelBean {
    private int img;
    private int type;
    private boolean isVip;

    public MyVoiceBean(int img, int type, boolean isVip) {
        this.img = img;
        this.type = type;
        this.isVip = isVip;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
