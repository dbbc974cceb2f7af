/*
 * Opens the stored URL with an ACTION_VIEW intent on click, starting it from the context of the
 * text view captured at construction rather than the clicked view.
 */
package ads.nativead;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

public final class UrlOpenClickListener implements View.OnClickListener {

    public final View view;

    public final String url;

    public UrlOpenClickListener(TextView textView, String str) {
        this.url = str;
        view = textView;
    }

    @Override
    public final void onClick(View view) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK lets a non-Activity context start the activity, and CLEAR_TASK clears the
            // task it starts in.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Context context = this.view.getContext();
            if (context != null) {
                context.startActivity(intent);
            }
        } catch (Throwable th) {
            // Failures such as ActivityNotFoundException when nothing handles the URL are printed
            // and swallowed.
            th.printStackTrace();
        }
    }
}
