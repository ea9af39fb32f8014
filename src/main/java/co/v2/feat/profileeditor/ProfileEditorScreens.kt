package co.v2.feat.profileeditor

/** The module that builds the profile editor screen; it takes no arguments. */
class ProfileEditorScreenModule

object ProfileEditorScreens {
    val instance = ProfileEditorScreenModule()
}
