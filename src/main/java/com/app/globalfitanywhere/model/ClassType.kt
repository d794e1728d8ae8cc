/*
 * Enum of three lowercase constants: all, person and virtual.
 */
package com.app.globalfitanywhere.model

enum class ClassType {
    all,
    person,
    virtual
}
