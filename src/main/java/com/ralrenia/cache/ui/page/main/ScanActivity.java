package com.ralrenia.cache.ui.page.main;

import com.ralrenia.cache.base.AppActivity;

/** Host of the scan login; ScanLoginCallback ends it with RESULT_OK. */
public class ScanActivity extends AppActivity {
}
