/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.example.insect_detector_2;

public final class ApplicationClass_ComponentTreeDeps {
}
