package fragmentutil;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.FragmentUtils;

/**
 * Adds (type 1) or shows and hides (type 8) fragments as the arguments each carries ask
 * ("args_id" the container, "args_is_hide"), handed on to utilcode's FragmentUtils.
 */
public class FragmentSwitcher {

    public static void operate(int type, FragmentManager fm, Fragment src, Fragment... dest) {
        if (type == 1) {
            int showIndex = 0;
            for (int i = 0; i < dest.length; i++) {
                if (!dest[i].getArguments().getBoolean("args_is_hide")) showIndex = i;
            }
            FragmentUtils.add(fm, dest, dest[0].getArguments().getInt("args_id"), showIndex);
        } else {
            FragmentUtils.showHide(src, dest);
        }
    }
}
