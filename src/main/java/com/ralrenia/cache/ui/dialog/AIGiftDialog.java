/*
 * Shows a confirm dialog offering the AI gift, where cancel dismisses it and confirm is wired to
 * SharedClickListener kind 13. aiGiftGet posts the cached AIPresenter state as the token to the AI
 * gift endpoint. Both outcomes end in finish, which clears isClaiming, hides the host's loading
 * indicator and shows a toast; only success also dismisses the dialog.
 */
package com.ralrenia.cache.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.search.SharedClickListener;
import com.player.app.R;
import com.ralrenia.cache.apphttp.AppAIClient;
import com.ralrenia.cache.base.AppActivity;
import com.ralrenia.cache.ui.page.ai.AIPresenter;
import com.ralrenia.cache.utils.ToastUtils2;

import java.util.Collections;

import http.BaseClient;
import http.HttpCallback;

/** Offers the AI gift; claiming (SharedClickListener kind 13) asks the AI service for it once at a time. */
public final class AIGiftDialog extends DialogFragment {
    /**
     * Cleared in finish once an answer comes back, whether it succeeded or failed.
     */
    public boolean isClaiming;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_confirm, container, false);
        ((TextView) view.findViewById(R.id.tv_message)).setText(R.string.ai_gift_tip);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(new SharedClickListener(13, this));
        return view;
    }

    public void aiGiftGet() {
        // With no cached state the token is sent as an empty string rather than null.
        String token = AIPresenter.cachedState == null ? "" : AIPresenter.cachedState;
        BaseClient.post(AppAIClient.INSTANCE, this, "/ai/openapi/gift/v1/get", Collections.singletonMap("token", token), new HttpCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // finish runs before dismiss, so requireContext inside it still finds the dialog
                // attached.
                finish(getString(R.string.ai_gift_done));
                dismiss();
            }

            @Override
            public void onFailure(String msg) {
                // On failure the dialog stays open showing the server's message, so confirm can be
                // tapped again.
                finish(msg);
            }
        });
    }

    private void finish(String msg) {
        isClaiming = false;
        // The loading indicator is hidden only when the host is an AppActivity; other hosts get
        // just the toast.
        if (getActivity() instanceof AppActivity) {
            ((AppActivity) getActivity()).hideLoading();
        }
        ToastUtils2.show(requireContext(), msg);
    }
}
