/*
 * Shows a PDF whose path arrives in the fragment arguments under Constants.PDF_URL. It prefixes
 * that path with the pdf_base_url string and loads the result through a hosted document viewer
 * page in a WebView. Without that argument it shows a short toast and leaves the screen through
 * the activity's back action. The action bar mode is Constants.JUST_BACK.
 */
package com.selvezo.replacementceilingsgrainger.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;

import com.selvezo.replacementceilingsgrainger.Constants;
import com.selvezo.replacementceilingsgrainger.R;

/*
    Note: Uses a Google Drive document viewer to show PDFs inside the WebView
 */
public class PDFFragment extends BaseFragment {

    private String TAG = this.getClass().getSimpleName();
    Context context;

    @BindView(R.id.webView)
    WebView webView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        hideBottomNav();

        // The argument is used only when the bundle exists and holds a non-null string; both
        // missing cases take the else branch.
        if (getArguments() != null && getArguments().getString(Constants.PDF_URL) != null) {
            String pdfURL = getArguments().getString(Constants.PDF_URL);
            // Example: a stored path "a/b.pdf" becomes the base URL string followed directly by
            // "a/b.pdf"; no separator is added.
            pdfURL = getString(R.string.pdf_base_url) + pdfURL;

            Log.d(TAG, "Loading PDF URL: " + pdfURL);

            // A plain WebViewClient keeps page navigation inside this WebView instead of handing
            // it to an external browser.
            webView.setWebViewClient(new WebViewClient());
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setJavaScriptEnabled(true);
            // The viewer page is what gets loaded; the full PDF address is carried in its url
            // query parameter.
            webView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + pdfURL);

        } else {
            Toast.makeText(context, "No PDF found", Toast.LENGTH_SHORT).show();
            // Back navigation is posted to run after onActivityCreated returns, rather than
            // popping the fragment in the middle of its own setup.
            new Handler().post(() -> getActivity().onBackPressed());
        }
    }

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pdf, parent, false);
    }

    @Override
    public int setActionbarVisibility() {
        return Constants.JUST_BACK;
    }
}
