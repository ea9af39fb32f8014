package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.videos.SubmitVideoMutation
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

object SubmitVideoMutation_VariablesAdapter : a<SubmitVideoMutation> {
  override fun fromJson(reader: d, customScalarAdapters: u): SubmitVideoMutation {
    // Reading variables is not supported. This always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * "description" and "videoUrl" are both written with b.a, description first.
   */
  override fun toJson(writer: e, customScalarAdapters: u, value: SubmitVideoMutation) {
    writer.V0("description")
    b.a.toJson(writer, customScalarAdapters, value.description)
    writer.V0("videoUrl")
    b.a.toJson(writer, customScalarAdapters, value.videoUrl)
  }
}
