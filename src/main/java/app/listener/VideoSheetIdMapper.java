/*
 * A single shared function instance that maps a VideoSheet to its id. It throws on a null sheet or
 * a null id instead of returning null.
 */
package app.listener;

import kotlin.jvm.internal.Intrinsics;

public final class VideoSheetIdMapper extends runtime.LambdaBase implements kotlin.jvm.functions.Function1<com.ralrenia.cache.bean.SheetDetail.VideoSheet, java.lang.CharSequence> {
    public static final VideoSheetIdMapper INSTANCE = new VideoSheetIdMapper();

    public VideoSheetIdMapper() {
        super(1);
    }

    @Override
    public final java.lang.CharSequence invoke(com.ralrenia.cache.bean.SheetDetail.VideoSheet videoSheet) {
        com.ralrenia.cache.bean.SheetDetail.VideoSheet item = videoSheet;

        Intrinsics.checkNotNullParameter(item, "it");

        java.lang.String id = item.getId();

        // A null id throws here, so every value returned is non-null.
        Intrinsics.checkNotNull(id);

        return id;
    }
}
