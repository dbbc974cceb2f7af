/*
 * Concrete binding for activity_health_detail that shows a health tip's name, date and author and
 * keeps them in step with the view model. Setting the view model marks a dirty bit and requests a
 * rebind. executeBindings then reads the view model's tip LiveData, registers it as observed field
 * 0, and copies the current HealthTip's fields into the texts and the header title. A later change
 * of that LiveData comes back through onFieldChange, which sets another bit so the next pass
 * rereads the values. The header's status-bar padding is applied only on a full invalidation.
 */
package com.bravilin.riveryardtheatre.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.riveryardtheatre.BR;
import com.bravilin.riveryardtheatre.R;
import com.bravilin.riveryardtheatre.data.entity.HealthTip;
import com.bravilin.riveryardtheatre.ui.activity.HealthDetailActivity;
import com.bravilin.riveryardtheatre.ui.view.HeadBar;
import com.bravilin.riveryardtheatre.viewmodel.HealthDetailViewModel;

public class ActivityHealthDetailBindingImpl extends ActivityHealthDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list is looked up by id (slot 5); the root and the four other views take slots
        // 0 to 4, hence 6 slots in mapBindings.
        sViewsWithIds.put(R.id.rv_health, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final HeadBar headBar;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final TextView tvDate;
    @NonNull
    private final TextView tvAuthor;

    /**
     * Dirty bits: 0x1 means the tip LiveData changed, 0x4 the view model was replaced, and 0x8 a
     * full invalidation. The initial -1 keeps everything pending until invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;
    public ActivityHealthDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHealthDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: one observable slot, used for the tip LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headBar = (HeadBar) bindings[1];
        this.headBar.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvDate = (TextView) bindings[3];
        this.tvDate.setTag(null);
        this.tvAuthor = (TextView) bindings[4];
        this.tvAuthor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, yet both branches in executeBindings run, because the text mask
                // 0xd includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setOnClickListener((HealthDetailActivity) variable);
        }
        else if (19 == variableId) {
            setViewModel((HealthDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable HealthDetailActivity OnClickListener) {
        // Stores the reference only; no bit is set and executeBindings never reads it, so nothing
        // is rebound.
        this.mOnClickListener = OnClickListener;
    }
    @Override
    public void setViewModel(@Nullable HealthDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marked under the lock, so a pass running at the same time either sees the bit or is
            // followed by another pass.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding's viewModel property about the change before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the tip LiveData, so this cast matches what
                // updateLiveDataRegistration registered.
                return onChangeViewModelHealthTip((MutableLiveData<HealthTip>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHealthTip(MutableLiveData<HealthTip> ViewModelHealthTip, int fieldId) {
        // Only a whole-object change (BR._all) marks the tip dirty; any other field id is ignored
        // and reports false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelHealthTipAuthor = null;
        String viewModelHealthTipName = null;
        HealthDetailViewModel viewModel = mViewModel;
        String viewModelHealthTipDate = null;
        MutableLiveData<HealthTip> viewModelHealthTip = null;
        HealthTip viewModelHealthTipGetValue = null;

        // 0xd is 0x1, 0x4 and 0x8 combined. For example, after setViewModel the flags are 0x4 and
        // 0x4 & 0xd = 0x4, so the tip is reread.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.tip
                    viewModelHealthTip = viewModel.getTip();
                }
                // Called even when the LiveData is null, which replaces whatever LiveData was
                // observed for an earlier view model.
                updateLiveDataRegistration(0, viewModelHealthTip);

                if (viewModelHealthTip != null) {
                    // read viewModel.healthTip.getValue()
                    viewModelHealthTipGetValue = viewModelHealthTip.getValue();
                }

                // With no view model, no tip or no current value, all three strings stay null and
                // the text views are set to null below.
                if (viewModelHealthTipGetValue != null) {
                    // read viewModel.healthTip.getValue().author
                    viewModelHealthTipAuthor = viewModelHealthTipGetValue.getAuthor();
                    // read viewModel.healthTip.getValue().name
                    viewModelHealthTipName = viewModelHealthTipGetValue.getName();
                    // read viewModel.healthTip.getValue().date
                    viewModelHealthTipDate = viewModelHealthTipGetValue.getDate();
                }
        }
        // Runs only on a full invalidation: after setViewModel alone, 0x4 & 0x8 = 0, so the
        // padding is not reapplied.
        if ((dirtyFlags & 0x8L) != 0) {
            DataBindingAdapterKt.paddingStatusBar(this.headBar, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The header title and tvTitle both show the tip's name.
            DataBindingAdapterKt.setHeadTitle(this.headBar, viewModelHealthTipName);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelHealthTipName);
            TextViewBindingAdapter.setText(this.tvDate, viewModelHealthTipDate);
            TextViewBindingAdapter.setText(this.tvAuthor, viewModelHealthTipAuthor);
        }
    }
}
