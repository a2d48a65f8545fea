package com.example.insect_detector_2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.insect_detector_2.R;

/**
 * Provides direct reference to "user_profile_list_item.xml" layout resource.
 */
@SuppressWarnings("all")
public final class UserProfileListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * {@link TextView} with the id {@code follow_un_follow_tv} in the layout resource.
     */
    @NonNull
    public final TextView followUnFollowTv;

    /**
     * {@link FrameLayout} with the id {@code outer_view} in the layout resource.
     */
    @NonNull
    public final FrameLayout outerView;

    /**
     * {@link ImageView} with the id {@code user_image_view} in the layout resource.
     */
    @NonNull
    public final ImageView userImageView;

    /**
     * {@link TextView} with the id {@code user_profile_name} in the layout resource.
     */
    @NonNull
    public final TextView userProfileName;

    private UserProfileListItemBinding(@NonNull LinearLayout rootView,
                                                      @NonNull TextView followUnFollowTv,
                                                      @NonNull FrameLayout outerView,
                                                      @NonNull ImageView userImageView,
                                                      @NonNull TextView userProfileName) {
        this.rootView = rootView;
        this.followUnFollowTv = followUnFollowTv;
        this.outerView = outerView;
        this.userImageView = userImageView;
        this.userProfileName = userProfileName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout resource "user_profile_list_item.xml" into an instance
     * of {@link UserProfileListItemBinding}.
     * @param inflater The layout inflater used to inflate the layout resource.
     * @return A new, ready-to-use binding instance.
     */
    @NonNull
    public static UserProfileListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the item root gets no LayoutParams from a container and is not attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout resource "user_profile_list_item.xml" into an instance
     * of {@link UserProfileListItemBinding}.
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
    public static UserProfileListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflate with attachToParent false so the inflater returns the item's own root and not
        // parent. Parent only lends LayoutParams, and attaching is done below.
        View root = inflater.inflate(R.layout.user_profile_list_item, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided view hierarchy into an instance of
     * {@link UserProfileListItemBinding}.
     * @param rootView The root view of a view hierarchy corresponding to the layout resource
     *     "user_profile_list_item.xml".
     * @return A new, ready-to-use binding instance.
     * @throws NullPointerException if rootView or any view corresponding to a required binding
     *     target reference is null.
     */
    @NonNull
    public static UserProfileListItemBinding bind(@NonNull View rootView) {
        // Keeps the ID of the last lookup so the exception after a break can report which view is
        // absent.
        int id;
        // The block is left at the first missing view, and the remaining views are not searched.
        // Only reaching the end returns a binding.
        missingId: {
            id = R.id.follow_un_follow_tv;
            TextView followUnFollowTv = ViewBindings.findChildViewById(rootView, id);
            if (followUnFollowTv == null) {
                break missingId;
            }

            // outerView is found by ID under the root, so it is a child FrameLayout and not the
            // root LinearLayout.
            id = R.id.outer_view;
            FrameLayout outerView = ViewBindings.findChildViewById(rootView, id);
            if (outerView == null) {
                break missingId;
            }

            id = R.id.user_image_view;
            ImageView userImageView = ViewBindings.findChildViewById(rootView, id);
            if (userImageView == null) {
                break missingId;
            }

            id = R.id.user_profile_name;
            TextView userProfileName = ViewBindings.findChildViewById(rootView, id);
            if (userProfileName == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new UserProfileListItemBinding((LinearLayout) rootView, followUnFollowTv,
                    outerView, userImageView, userProfileName);
        }
        // Converts the numeric ID to its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
