/*
 * View binding for a layout whose root is a ScrollView holding a list, a card wrapper, a section
 * title, a spacer and a toolbar. inflate builds the view tree and passes it to bind. bind looks up
 * each child by id and throws with the resource name of the first missing one, so a binding that
 * is returned has every field non-null.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedor.mobile.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class LegalInformationBinding implements ViewBinding {
    @NonNull
    private final ScrollView root;
    @NonNull
    public final RecyclerView legalInformationList;
    /**
     * The same object as root; bind passes the root view for both fields.
     */
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final MaterialCardView listWrapper;
    @NonNull
    public final MaterialTextView sectionTitle;
    @NonNull
    public final Space spacer;
    @NonNull
    public final Toolbar toolbar;

    private LegalInformationBinding(@NonNull ScrollView root, @NonNull RecyclerView legalInformationList, @NonNull ScrollView scrollView, @NonNull MaterialCardView listWrapper, @NonNull MaterialTextView sectionTitle, @NonNull Space spacer, @NonNull Toolbar toolbar) {
        this.root = root;
        this.legalInformationList = legalInformationList;
        this.scrollView = scrollView;
        this.listWrapper = listWrapper;
        this.sectionTitle = sectionTitle;
        this.spacer = spacer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.root;
    }

    @NonNull
    public static LegalInformationBinding bind(@NonNull View rootView) {
        String missingId;
        int id = R.id.legal_information_list;
        // Ids are checked in a fixed order, and id always holds the one being looked up. After a
        // failed lookup it therefore names the missing view for the error message.
        RecyclerView legalInformationList = ViewBindings.findChildViewById(rootView, id);
        if (legalInformationList != null) {
            // The root itself must be a ScrollView; any other root type throws ClassCastException
            // here, before the remaining lookups.
            ScrollView scrollView = (ScrollView)rootView;
            id = R.id.list_wrapper;
            MaterialCardView listWrapper = ViewBindings.findChildViewById(rootView, id);
            if (listWrapper != null) {
                id = R.id.section_title;
                MaterialTextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
                if (sectionTitle != null) {
                    id = R.id.spacer;
                    Space space = ViewBindings.findChildViewById(rootView, id);
                    if (space != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            return new LegalInformationBinding((ScrollView)rootView, legalInformationList, scrollView, listWrapper, sectionTitle, space, toolbar);
                        }
                    }
                }
            }
        }

        // Reached only after a failed lookup. For example, if the toolbar is missing, the message
        // ends with the resource name of R.id.toolbar.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LegalInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view unattached.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static LegalInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false and the view is added by hand when requested. Passing true
        // would make LayoutInflater return the parent, and bind needs the layout root.
        View root = inflater.inflate(R.layout.legal_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
