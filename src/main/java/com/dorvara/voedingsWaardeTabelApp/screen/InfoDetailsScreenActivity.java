/*
 * Shows a single information element picked by its "id" extra, which
 * loadSelectedInformationElementData looks up in the repository. onCreate binds the WebView and
 * installs a client that keeps link clicks inside it. Each onResume then checks the inherited
 * selectedInformationElement. A web URL is loaded into the WebView and the title, table and arrow
 * buttons are hidden. A film URL is handed to an external viewer and this screen closes. Both
 * arrow buttons only show a "Button not implemented" dialog.
 */
package com.dorvara.voedingsWaardeTabelApp.screen;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TableLayout;
import android.widget.TextView;

import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.domain.InformationElement;
import com.dorvara.voedingsWaardeTabelApp.util.Log;

public class InfoDetailsScreenActivity extends AbstractInfoDetailsScreenActivity {

    private WebView contentWebview = null;

    @Override
    InformationElement loadSelectedInformationElementData(final Intent intent) {
        InformationElement informationElement = null;

        if (intent != null) {
            // getLongExtra returns the default -1 when the extra is missing, so a missing id ends
            // in the null return below.
            final Long id = intent.getLongExtra("id", -1);

            Log.i(LOG_TAG, "Id=" + id);
            // Only non-negative ids reach the repository; any other id, like a null intent, yields
            // null.
            if (id > -1) {
                informationElement = repository.getInformationElementOnKey(id);
            }
        }
        return informationElement;
    }

    @Override
    public void onCreate(final Bundle icicle) {
        super.onCreate(icicle);
        this.contentWebview = (WebView) this.findViewById(R.id.InfoDetailsScreen_webContent);
        // The client is set once here, so every later loadUrl from onResume goes through it.
        this.contentWebview.setWebViewClient(new MyWebViewClient());
    }

    @Override
    public void onResume() {
        super.onResume();

        // A web URL takes precedence over a film URL; when both are null nothing is loaded and the
        // layout stays as inflated.
        if (this.selectedInformationElement.getWebUrl() != null) {
            Log.i(LOG_TAG, "LOading url:" + this.selectedInformationElement.getWebUrl());
            this.contentWebview.loadUrl(this.selectedInformationElement.getWebUrl());
            this.disableDetails();
        } else if (this.selectedInformationElement.getFilmUrl() != null) {
            // The film URL is opened by whatever app handles ACTION_VIEW for it, and finish
            // removes this screen so Back skips it.
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.selectedInformationElement.getFilmUrl()));
            this.startActivity(intent);
            finish();
        }
    }

    /**
     * Hides every non-web part of the layout so the loaded page is the only content shown.
     */
    private void disableDetails() {
        final TextView screenTitle = (TextView) this.findViewById(R.id.InfoDetailsScreen_screenTitle);
        screenTitle.setVisibility(View.GONE);
        final TableLayout screenContentTable = (TableLayout) this.findViewById(R.id.InfoDetailsScreen_screenContent);
        screenContentTable.setVisibility(View.GONE);
        this.GoLeft.setVisibility(View.GONE);
        this.GoRight.setVisibility(View.GONE);
    }

    @Override
    protected void handleClickOnGoRight() {
        this.reportErrorAsDialog("Info", null, "Button not implemented", null);
    }

    @Override
    protected void handleClickOnGoLeft() {
        reportErrorAsDialog("Info", null, "Button not implemented", null);
    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            view.loadUrl(url);
            return true;
        }

    }

}
