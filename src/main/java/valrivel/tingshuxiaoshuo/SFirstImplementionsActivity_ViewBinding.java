package valrivel.tingshuxiaoshuo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import valrivel.tingshuxiaoshuo.widget.SFakeBoldTextView;
import valrivel.tingshuxiaoshuo.widget.SFlowLayout;

public class SFirstImplementionsActivity_ViewBinding implements Unbinder {
    public SFirstImplementionsActivity target;

    public SFirstImplementionsActivity_ViewBinding(SFirstImplementionsActivity target, View source) {
        this.target = target;

        target.firstContent = Utils.findRequiredViewAsType(source, R.id.first_content, "field 'firstContent'", LinearLayout.class);
        target.seearchHeaderImage = Utils.findRequiredViewAsType(source, R.id.search_header_image, "field 'seearchHeaderImage'", ImageView.class);
        target.seaearchHeaderTv = Utils.findRequiredViewAsType(source, R.id.search_header_tv, "field 'seaearchHeaderTv'", EditText.class);
        target.headeeerBackImage = Utils.findRequiredViewAsType(source, R.id.header_back_image, "field 'headeeerBackImage'", ImageView.class);
        target.heaederCancelTv = Utils.findRequiredViewAsType(source, R.id.header_cancel_tv, "field 'heaederCancelTv'", SFakeBoldTextView.class);
        target.seeaarchDeleteHistory = Utils.findRequiredViewAsType(source, R.id.search_delete_history, "field 'seeaarchDeleteHistory'", ImageView.class);
        target.mSeeearchListLayout = Utils.findRequiredViewAsType(source, R.id.search_history_layout, "field 'mSeeearchListLayout'", LinearLayout.class);
        target.mSeeearchHistoryFl = Utils.findRequiredViewAsType(source, R.id.search_history_fl, "field 'mSeeearchHistoryFl'", SFlowLayout.class);
    }

    @Override
    public void unbind() {
        SFirstImplementionsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.firstContent = null;
        target.seearchHeaderImage = null;
        target.seaearchHeaderTv = null;
        target.headeeerBackImage = null;
        target.heaederCancelTv = null;
        target.seeaarchDeleteHistory = null;
        target.mSeeearchListLayout = null;
        target.mSeeearchHistoryFl = null;
    }
}
