package picker;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/** PictureSelector's result listener for pictures; a cancelled pick changes nothing. */
public abstract class PictureResultCallback implements OnResultCallbackListener<LocalMedia> {

    @Override
    public void onCancel() {
    }
}
