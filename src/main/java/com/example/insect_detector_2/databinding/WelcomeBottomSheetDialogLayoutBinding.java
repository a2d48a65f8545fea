/*
 * Turns a view tree inflated from welcome_bottom_sheet_dialog_layout into an object with typed
 * fields for its image, OK button and two text views, plus the root ConstraintLayout. Both inflate
 * overloads inflate detached, add the root to the parent only when asked, and then hand the root
 * to bind. bind checks the four child ids in a fixed order and stops at the first missing one.
 * welcomeMessageView is not looked up: it is the root itself.
 */
package com.example.insect_detector_2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.insect_detector_2.R;

@SuppressWarnings("all")
public final class WelcomeBottomSheetDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final TextView okButton;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ConstraintLayout welcomeMessageView;

    private WelcomeBottomSheetDialogLayoutBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull ImageView imageView6, @NonNull TextView okButton, @NonNull TextView text2,
                                                 @NonNull TextView textView, @NonNull ConstraintLayout welcomeMessageView) {
        this.rootView = rootView;
        this.imageView6 = imageView6;
        this.okButton = okButton;
        this.text2 = text2;
        this.textView = textView;
        this.welcomeMessageView = welcomeMessageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Calls the three-argument overload with no parent and false, so the returned root is
     * detached.
     */
    @NonNull
    public static WelcomeBottomSheetDialogLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WelcomeBottomSheetDialogLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the inflater from attaching. The parent, when given, only
        // supplies layout params, and adding the view is left to the next step.
        View root = inflater.inflate(R.layout.welcome_bottom_sheet_dialog_layout, parent, false);
        // With attachToParent true and a null parent, the addView call below throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WelcomeBottomSheetDialogLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each step stores the id before its lookup, so after a break the catch-all code still
            // knows which id was not found.
            id = R.id.imageView6;
            ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.ok_button;
            TextView okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root layout itself is the welcome message view
            ConstraintLayout welcomeMessageView = (ConstraintLayout) rootView;

            // The cast throws ClassCastException if the root is not a ConstraintLayout. After it,
            // rootView and welcomeMessageView refer to the same object.
            return new WelcomeBottomSheetDialogLayoutBinding((ConstraintLayout) rootView, imageView6,
                    okButton, text2, textView, welcomeMessageView);
        }
        // getResourceName turns the failing int id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
