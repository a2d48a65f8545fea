/*
 * Inflates the view_carousel layout into a parent given by the caller and gives typed access to
 * its carousel pager and circle page indicator. inflate attaches the layout to the parent and then
 * binds that parent, so the parent itself becomes the binding's root and getRoot returns it. bind
 * looks up the pager first and the indicator second, and records each id before its lookup.
 */
package com.example.insect_detector_2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.insect_detector_2.R;
import com.example.insect_detector_2.utils.carouselview.CarouselViewPager;
import com.example.insect_detector_2.utils.carouselview.CirclePageIndicator;

@SuppressWarnings("all")
public final class ViewCarouselBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final CarouselViewPager containerViewPager;

    @NonNull
    public final CirclePageIndicator indicator;

    private ViewCarouselBinding(@NonNull View rootView, @NonNull CarouselViewPager containerViewPager,
                               @NonNull CirclePageIndicator indicator) {
        this.rootView = rootView;
        this.containerViewPager = containerViewPager;
        this.indicator = indicator;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCarouselBinding inflate(@NonNull LayoutInflater inflater,
                                             @NonNull ViewGroup parent) {
        // @NonNull is only an annotation, so this check makes a null parent fail here with the
        // message "parent" rather than later.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null parent adds the inflated views to that parent.
        inflater.inflate(R.layout.view_carousel, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewCarouselBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.containerViewPager;
            CarouselViewPager containerViewPager = ViewBindings.findChildViewById(rootView, id);
            if (containerViewPager == null) {
                break missingId;
            }

            id = R.id.indicator;
            CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            return new ViewCarouselBinding(rootView, containerViewPager, indicator);
        }
        // id still holds the id whose lookup returned null. For example, if the pager is found but
        // the indicator is not, the message names the indicator id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
