/*
 * Declares an empty final class with no members or behavior.
 */
package com.cysalor.homework.core.application;

public final class PortalsApplication_ComponentTreeDeps {
}
