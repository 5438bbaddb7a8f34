package com.ralrenia.cache.ui.page.mine;

/** The newer folder screen: the same list, whose delete button asks for confirmation without checking the selection. */
public final class MySheetFolderActivityV2 extends MySheetFolderActivity {
    public static int staticMarker;
}
