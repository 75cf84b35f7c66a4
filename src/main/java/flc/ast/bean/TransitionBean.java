/*
 * Pairs a transition icon with a PhotoMovieFactory.PhotoMovieType and a selected flag, so one
 * object can stand for a transition choice in a list. The values arrive through the constructor
 * and change only through the setters.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import com.stark.photomovie.PhotoMovieFactory;

@Keep
public class TransitionBean {

    /**
     * Boxed Integer, so unlike an int it can hold null.
     */
    private Integer transitionIcon;
    private PhotoMovieFactory.PhotoMovieType type;
    private boolean selected;

    public TransitionBean(Integer transitionIcon, PhotoMovieFactory.PhotoMovieType type, boolean selected) {
        this.transitionIcon = transitionIcon;
        this.type = type;
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Integer getTransitionIcon() {
        return transitionIcon;
    }

    public void setTransitionIcon(Integer transitionIcon) {
        this.transitionIcon = transitionIcon;
    }

    public PhotoMovieFactory.PhotoMovieType getType() {
        return type;
    }

    public void setType(PhotoMovieFactory.PhotoMovieType type) {
        this.type = type;
    }
}
