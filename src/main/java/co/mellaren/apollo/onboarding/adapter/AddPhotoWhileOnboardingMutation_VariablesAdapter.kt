package co.mellaren.apollo.onboarding.adapter

import co.mellaren.apollo.onboarding.AddPhotoWhileOnboardingMutation
import co.mellaren.apollo.type.adapter.OnboardingStep_ResponseAdapter
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.j0_2
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

object AddPhotoWhileOnboardingMutation_VariablesAdapter : a<AddPhotoWhileOnboardingMutation> {
  override fun fromJson(reader: d, customScalarAdapters: u): AddPhotoWhileOnboardingMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: e,
    customScalarAdapters: u,
    value: AddPhotoWhileOnboardingMutation
  ) {
    // Each key is written only for a j0_2.b value. Any other kind leaves the key out of the
    // request, so with neither set the variables object is empty.
    if (value.photo is j0_2.b) {
      writer.V0("photo")
      b.e(b.i).toJson(writer, customScalarAdapters, value.photo)
    }
    if (value.onboardingStep is j0_2.b) {
      writer.V0("onboardingStep")
      b.e(b.b(OnboardingStep_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.onboardingStep)
    }
  }
}
