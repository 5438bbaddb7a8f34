package contract;

import androidx.activity.result.contract.ActivityResultContract;

/** ActivityResultContract's immediate (synchronous) result under the app's name. */
public final class ResultContract {

    public static final class ImmediateResult {
        public final Object value;

        public ImmediateResult(ActivityResultContract.SynchronousResult<?> result) {
            this.value = result.getValue();
        }
    }
}
