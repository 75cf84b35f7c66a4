/*
 * Finds a layout's binding by name through reflection rather than a fixed table.
 */
package mydxx.glgjx.mes;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps a layout to its binding: layout activity_video_detail is bound by
 * flc.ast.databinding.ActivityVideoDetailBindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        StringBuilder name = new StringBuilder("flc.ast.databinding.");
        // Each underscore-separated part of the layout's resource name gets an upper-case first
        // letter; for example, activity_video_detail becomes ActivityVideoDetail.
        for (String part : view.getResources().getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            // The class needs a public constructor taking a DataBindingComponent and a View.
            return (ViewDataBinding) Class.forName(name.append("BindingImpl").toString())
                    .getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(bindingComponent, view);
        } catch (ReflectiveOperationException e) {
            // A missing class or constructor, or a throwing constructor, ends here; name already
            // carries the BindingImpl suffix.
            throw new IllegalArgumentException("No binding for layout " + name, e);
        }
    }
}
