/*
 * Defines the app's dependency-injection component tree as nested abstract classes that Dagger and
 * Hilt read. SingletonC is the root. Each builder module names one child subcomponent and binds
 * that child's Builder to the matching generic builder type. The tree runs from SingletonC to
 * ActivityRetainedC and ServiceC, from ActivityRetainedC to ActivityC and ViewModelC, from
 * ActivityC to FragmentC and ViewC, and from FragmentC to ViewWithFragmentC. A child can only be
 * built from an existing parent instance, and it sees all of its parent's bindings. The runtime
 * managers reach builders and injectors by casting a component to the entry-point interfaces it
 * implements.
 */
package com.example.insect_detector_2;

import com.example.insect_detector_2.di.AppModule;
import com.example.insect_detector_2.network.models.HistoryViewModel_HiltModules;
import com.example.insect_detector_2.ui.activities.BaseActivity_GeneratedInjector;
import com.example.insect_detector_2.ui.activities.BookMarkedActivity_GeneratedInjector;
import com.example.insect_detector_2.ui.activities.CreatePostActivity_GeneratedInjector;
import com.example.insect_detector_2.ui.activities.EditProfileActivity_GeneratedInjector;
import com.example.insect_detector_2.ui.activities.HistoryActivity_GeneratedInjector;
import com.example.insect_detector_2.ui.activities.LogInActivity_GeneratedInjector;
import com.example.insect_detector_2.ui.activities.MainActivity_GeneratedInjector;
import com.example.insect_detector_2.ui.activities.MyProfileActivity_GeneratedInjector;
import com.example.insect_detector_2.ui.activities.PostDetailActivity_GeneratedInjector;
import com.example.insect_detector_2.ui.activities.PremiumProActivity_GeneratedInjector;
import com.example.insect_detector_2.ui.activities.ScanningActivity_GeneratedInjector;
import com.example.insect_detector_2.ui.activities.ScanningResultActivity_GeneratedInjector;
import com.example.insect_detector_2.ui.activities.UploadStoryActivity_GeneratedInjector;
import com.example.insect_detector_2.ui.activities.UsersActivity_GeneratedInjector;
import com.example.insect_detector_2.ui.activities.ViewStoryImgActivity_GeneratedInjector;
import com.example.insect_detector_2.ui.repositories.ProfileViewModel_HiltModules;
import com.example.insect_detector_2.ui.viewModel.BookmarkedViewModel_HiltModules;
import com.example.insect_detector_2.ui.viewModel.CreatePostViewModel_HiltModules;
import com.example.insect_detector_2.ui.viewModel.MainActivityViewModel_HiltModules;
import com.example.insect_detector_2.ui.viewModel.MainViewModel_HiltModules;
import com.example.insect_detector_2.ui.viewModel.PostDetailsViewModel_HiltModules;
import com.example.insect_detector_2.ui.viewModel.UserViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class ApplicationClass_HiltComponents {
  /**
   * Private, so the class is never instantiated; it only groups the nested component and module
   * types.
   */
  private ApplicationClass_HiltComponents() {
  }

  /**
   * Declaring ServiceC as a subcomponent here makes it a child of whichever component installs
   * this module, which is SingletonC.
   */
  @dagger.Module(
      subcomponents = ApplicationClass_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Code that asks for the generic ServiceComponentBuilder receives ServiceC's own builder
     * without naming the concrete type.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Only SingletonC installs this module, so an ActivityRetainedC is always built from the single
   * application-wide component.
   */
  @dagger.Module(
      subcomponents = ApplicationClass_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes each ActivityC a child of an activity-retained
   * component with access to that component's scoped bindings.
   */
  @dagger.Module(
      subcomponents = ApplicationClass_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, so ViewModelC sits beside ActivityC rather than under it
   * and cannot see activity-level bindings.
   */
  @dagger.Module(
      subcomponents = ApplicationClass_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so a ViewC can only be built once an activity component exists.
   */
  @dagger.Module(
      subcomponents = ApplicationClass_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so a FragmentC inherits the activity's bindings, including those from
   * HiltWrapper_ActivityModule.
   */
  @dagger.Module(
      subcomponents = ApplicationClass_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only in FragmentC, which is the sole difference from ViewC: a ViewWithFragmentC can
   * also reach fragment-level bindings.
   */
  @dagger.Module(
      subcomponents = ApplicationClass_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * The root component. AppModule supplies the app's own bindings, ApplicationContextModule
   * supplies the application context, and the two builder modules attach the retained and service
   * branches. Singleton bindings are cached for the life of this one instance. Implementing
   * ApplicationClass_GeneratedInjector lets the application inject its own fields by casting this
   * component.
   */
  @Component(
      modules = {
          AppModule.class,
          ApplicationClass_HiltComponents.ActivityRetainedCBuilderModule.class,
          ApplicationClass_HiltComponents.ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements ApplicationClass_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Hilt builds one of these for each ViewModel it creates. This component holds the BindsModules
   * for the eight view models, while their KeyModules are installed one level up in
   * ActivityRetainedC. HiltViewModelFactory checks the key set to decide whether a class is
   * injectable, and only then builds this component to obtain the instance.
   */
  @Subcomponent(
      modules = {
          BookmarkedViewModel_HiltModules.BindsModule.class,
          CreatePostViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HistoryViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          PostDetailsViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          UserViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Extends the generic builder so that ViewModelCBuilderModule's binding can hand it out under
    // that type.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * One component type serves every activity. It implements the injectors of all fifteen
   * activities, so each activity casts the same component to its own injector interface. Its
   * modules attach FragmentC and ViewC and supply the default ViewModel factories.
   */
  @Subcomponent(
      modules = {
          ApplicationClass_HiltComponents.FragmentCBuilderModule.class,
          ApplicationClass_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements BaseActivity_GeneratedInjector,
      BookMarkedActivity_GeneratedInjector,
      CreatePostActivity_GeneratedInjector,
      EditProfileActivity_GeneratedInjector,
      HistoryActivity_GeneratedInjector,
      LogInActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      MyProfileActivity_GeneratedInjector,
      PostDetailActivity_GeneratedInjector,
      PremiumProActivity_GeneratedInjector,
      ScanningActivity_GeneratedInjector,
      ScanningResultActivity_GeneratedInjector,
      UploadStoryActivity_GeneratedInjector,
      UsersActivity_GeneratedInjector,
      ViewStoryImgActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule; the activity component manager
    // fetches it through the entry point that ActivityRetainedC implements.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of ActivityC that provides fragment-level default ViewModel factories; its only module
   * attaches ViewWithFragmentC.
   */
  @Subcomponent(
      modules = ApplicationClass_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Has no modules, so a ViewC offers only the bindings inherited from ActivityC and above.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Also has no modules; it differs from ViewC only in being a child of FragmentC.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Scoped bindings here are shared by every ActivityC and ViewModelC built from one instance. The
   * component attaches those two children and holds the eight ViewModel KeyModules. It also
   * installs the lifecycle module behind the retained-lifecycle entry point.
   */
  @Subcomponent(
      modules = {
          ApplicationClass_HiltComponents.ActivityCBuilderModule.class,
          ApplicationClass_HiltComponents.ViewModelCBuilderModule.class,
          BookmarkedViewModel_HiltModules.KeyModule.class,
          CreatePostViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HistoryViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          PostDetailsViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          UserViewModel_HiltModules.KeyModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // The retained-component manager reaches this builder through the builder entry point that
    // SingletonC implements.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC with no modules, so services see only application-level bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
