/*
 * Abstract data binding for the main screen that declares the views and nested bindings of
 * activity_main and the ways to create it. Every inflate and bind overload goes through
 * ViewDataBinding and DataBindingUtil, which pick the concrete ActivityMainBindingImpl by layout
 * ID through the registered mappers. This class holds no binding logic of its own, and the drawer
 * is also the root view.
 */
package com.example.insect_detector_2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.insect_detector_2.R;
import com.example.insect_detector_2.databinding.NavigationLayoutBinding;
import com.example.insect_detector_2.databinding.ToolbarMainBinding;

/**
 * Binding for activity_main: the drawer (drawerLayout, the root) with the navigation panel, the main toolbar, and under pull to refresh the stories row, the scan card, the category chips and the post list.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView camScan;

  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout joinWhatsapp;

  /**
   * Nested bindings, not views: navigationLayout and toolbarTop expose the views of their own
   * included layouts.
   */
  @NonNull
  public final NavigationLayoutBinding navigationLayout;

  @NonNull
  public final RecyclerView postRv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView reelsRv;

  @NonNull
  public final ConstraintLayout scan;

  @NonNull
  public final ImageView scanIconMain;

  @NonNull
  public final LinearLayout shareMemoryLay;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final ToolbarMainBinding toolbarTop;

  /**
   * _localFieldCount tells the base class how many observables this binding tracks; the subclass
   * passes 1, for toolbarTop.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView camScan,
      RecyclerView categoryRv,
      DrawerLayout drawerLayout,
      LinearLayout joinWhatsapp,
      NavigationLayoutBinding navigationLayout,
      RecyclerView postRv,
      ProgressBar progressBar,
      RecyclerView reelsRv,
      ConstraintLayout scan,
      ImageView scanIconMain,
      LinearLayout shareMemoryLay,
      SwipeRefreshLayout swipeRefreshView,
      ToolbarMainBinding toolbarTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camScan = camScan;
    this.categoryRv = categoryRv;
    // The subclass fills drawerLayout from slot 0, the root itself, so it is the same view as
    // getRoot().
    this.drawerLayout = drawerLayout;
    this.joinWhatsapp = joinWhatsapp;
    this.navigationLayout = navigationLayout;
    this.postRv = postRv;
    this.progressBar = progressBar;
    this.reelsRv = reelsRv;
    this.scan = scan;
    this.scanIconMain = scanIconMain;
    this.shareMemoryLay = shareMemoryLay;
    this.swipeRefreshView = swipeRefreshView;
    this.toolbarTop = toolbarTop;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's app-wide default component, which stays null unless
    // setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_main and has DataBindingUtil build the binding for that
    // layout ID, so the result is the concrete subclass.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached form: there is no parent and nothing is attached, so the caller adds getRoot()
    // itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_main, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind of ViewDataBinding looks up the binding by layout ID, and the result is cast
    // because that lookup yields the binding for activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
