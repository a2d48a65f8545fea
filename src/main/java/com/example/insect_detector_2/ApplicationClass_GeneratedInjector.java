/*
 * Interface whose one method injects dependencies into an ApplicationClass instance.
 */
package com.example.insect_detector_2;

public interface ApplicationClass_GeneratedInjector {
  void injectApplicationClass(ApplicationClass applicationClass);
}
