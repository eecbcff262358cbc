@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Mf

import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

/* Koin's Module under its shrunk name, with the members the decompiled registrations call. */
typealias a_2 = Module

/** Registers the factory under its primary type. */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
fun Module.a(factory: InstanceFactory<*>) = indexPrimaryType(factory)

/** Whether the module's singles are created at start. */
val Module.a: Boolean get() = _createdAtStart

/** The singles created at start. */
val Module.c: LinkedHashSet<SingleInstanceFactory<*>> get() = eagerInstances
