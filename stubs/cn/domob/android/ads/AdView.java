// Stand-in for the Domob ad SDK's banner view: it fetches no ads and shows a placeholder label.
package cn.domob.android.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context, String publisherId, String placementId) {
		super(context);
		setText("广告");
	}

	public void setAdSize(String size) {
	}

	public void setRefreshable(boolean refreshable) {
	}
}
