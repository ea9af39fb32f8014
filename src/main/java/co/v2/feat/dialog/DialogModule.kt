package co.v2.feat.dialog

import co.v2.dialogs.DialogSpec
import dagger.Module

/** Dagger module of one dialog screen: its key and the spec it shows. */
@Module
class DialogModule(val key: Long, val spec: DialogSpec)
