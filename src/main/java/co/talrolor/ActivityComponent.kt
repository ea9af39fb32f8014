package co.talrolor

/** The component of one activity: it builds the screens the activity shows. */
interface ActivityComponent : FeatureComponent, FeedViewInjector, HasCommentTabsModules {
    fun injectMainActivity(activity: MainActivity)
    fun injectBubbleActivity(activity: BubbleActivity)
}
