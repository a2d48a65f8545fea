package com.example.insect_detector_2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.insect_detector_2.R;

/**
 * Provides direct reference to "successfully__postrd_dialogue_box.xml" layout resource.
 */
@SuppressWarnings("all")
public final class SuccessfullyPostrdDialogueBoxBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * {@link TextView} with the id {@code go_home} in the layout resource.
     */
    @NonNull
    public final TextView goHome;

    /**
     * {@link LottieAnimationView} with the id {@code lottieAnimationView} in the layout resource.
     */
    @NonNull
    public final LottieAnimationView lottieAnimationView;

    /**
     * {@link TextView} with the id {@code textView14} in the layout resource.
     */
    @NonNull
    public final TextView textView14;

    /**
     * {@link TextView} with the id {@code title_text} in the layout resource.
     */
    @NonNull
    public final TextView titleText;

    /**
     * {@link TextView} with the id {@code view_post_button} in the layout resource.
     */
    @NonNull
    public final TextView viewPostButton;

    private SuccessfullyPostrdDialogueBoxBinding(@NonNull ConstraintLayout rootView,
                                                                @NonNull TextView goHome,
                                                                @NonNull LottieAnimationView lottieAnimationView,
                                                                @NonNull TextView textView14,
                                                                @NonNull TextView titleText,
                                                                @NonNull TextView viewPostButton) {
        this.rootView = rootView;
        this.goHome = goHome;
        this.lottieAnimationView = lottieAnimationView;
        this.textView14 = textView14;
        this.titleText = titleText;
        this.viewPostButton = viewPostButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout resource "successfully__postrd_dialogue_box.xml" into an instance
     * of {@link SuccessfullyPostrdDialogueBoxBinding}.
     * @param inflater The layout inflater used to inflate the layout resource.
     * @return A new, ready-to-use binding instance.
     */
    @NonNull
    public static SuccessfullyPostrdDialogueBoxBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root view gets no LayoutParams from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout resource "successfully__postrd_dialogue_box.xml" into an instance
     * of {@link SuccessfullyPostrdDialogueBoxBinding}.
     * @param inflater The layout inflater used to inflate the layout resource.
     * @param parent An optional parent to be used for the generated root view. If this parent is
     *     specified and attachToParent is true, it will also be used to set the LayoutParams of
     *     the root view. If attachToParent is false, the parent will serve only as a source of
     *     LayoutParams.
     * @param attachToParent Whether the inflated layout resource should be attached to parent. If
     *     attachToParent is true, parent must be non-null.
     * @return A new, ready-to-use binding instance.
     */
    @NonNull
    public static SuccessfullyPostrdDialogueBoxBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflate with attachToParent false so the inflater returns the layout's own root rather
        // than parent. Parent here only supplies LayoutParams, and attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.successfully__postrd_dialogue_box, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided view hierarchy into an instance of
     * {@link SuccessfullyPostrdDialogueBoxBinding}.
     * @param rootView The root view of a view hierarchy corresponding to the layout resource
     *     "successfully__postrd_dialogue_box.xml".
     * @return A new, ready-to-use binding instance.
     * @throws NullPointerException if rootView or any view corresponding to a required binding
     *     target reference is null.
     */
    @NonNull
    public static SuccessfullyPostrdDialogueBoxBinding bind(@NonNull View rootView) {
        // Holds the ID of the last lookup so that, after a break, the exception can name the view
        // that was not found.
        int id;
        // Each lookup leaves this block at the first missing view, and the views after it are not
        // searched. The binding is built only if all five are found.
        missingId: {
            id = R.id.go_home;
            TextView goHome = ViewBindings.findChildViewById(rootView, id);
            if (goHome == null) {
                break missingId;
            }

            id = R.id.lottieAnimationView;
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            id = R.id.textView14;
            TextView textView14 = ViewBindings.findChildViewById(rootView, id);
            if (textView14 == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.view_post_button;
            TextView viewPostButton = ViewBindings.findChildViewById(rootView, id);
            if (viewPostButton == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new SuccessfullyPostrdDialogueBoxBinding((ConstraintLayout) rootView, goHome,
                    lottieAnimationView, textView14, titleText, viewPostButton);
        }
        // Turns the numeric ID into its resource name so the message names the missing view, not
        // just a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
