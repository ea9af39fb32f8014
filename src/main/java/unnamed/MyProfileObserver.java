/*
 * Applies observed values to MyProfileFragment's header. Id 0 takes the value as an image URL,
 * builds a Glide request for the fragment and loads it into the avatar view. Id 1 takes the value
 * as bio text and sets it. It then wires the see-more and see-less views to MyProfileRefreshAction
 * ids 0 and 1, and starts observing the view model's isToggled value with a ProfileObserverTarget.
 */
package unnamed;

import app.myprofile.main.ProfileObserverTarget;
import app.ui.util.ViewExtensionsKt;

import co.mellaren.app.my_profile.main.MyProfileFragment;
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MyProfileObserver extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
   // Selects which of the merged lambda bodies runs.
   public final int id;
   public final Object target;

   public MyProfileObserver(int id, Object target) {
      super(1);
      this.id = id;
      this.target = target;
   }

   @Override
   public final kotlin.Unit invoke(Object value) {
      int id = this.id;
      if (id != 0) {
         if (id != 1) {
            throw null;
         } else {
            String text = (String) value;
            ((MyProfileFragment) this.target).getHeaderBinding().profileBio.setText(text);
            // Both click actions call the same toggleFlag on the view model, so see-more and
            // see-less flip one shared flag.
            ViewExtensionsKt.onClick(((MyProfileFragment) this.target).getHeaderBinding().profileSeeMore, new MyProfileRefreshAction(0, this.target));
            ViewExtensionsKt.onClick(((MyProfileFragment) this.target).getHeaderBinding().profileSeeLess, new MyProfileRefreshAction(1, this.target));
            MyProfileFragment fragment = (MyProfileFragment) this.target;
            fragment.observe(fragment.getVm().isToggled(), new ProfileObserverTarget((MyProfileFragment) this.target));
            return Unit.INSTANCE;
         }
      } else {
         String url = (String) value;
         // Glide.with is given the fragment, so the request is tied to that fragment's lifecycle.
         com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with((MyProfileFragment) this.target);
         Intrinsics.checkNotNullExpressionValue(requestManager, "with(this)");
         SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.loadImage(requestManager, url).into(((MyProfileFragment) this.target).getHeaderBinding().avatar);
         return Unit.INSTANCE;
      }
   }
}
