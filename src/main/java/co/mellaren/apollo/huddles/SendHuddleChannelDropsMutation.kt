/*
 * Describes one GraphQL mutation that sends an amount to a huddle channel and reads back a
 * nullable status. The constructor holds the two variables, and serializeVariables writes them
 * through the variables adapter. The client sends the document or its id, and adapter() turns the
 * response into Data, which wraps SendHuddleChannelDrops.
 */
package co.mellaren.apollo.huddles

import co.mellaren.apollo.huddles.adapter.SendHuddleChannelDropsMutation_ResponseAdapter
import co.mellaren.apollo.huddles.adapter.SendHuddleChannelDropsMutation_VariablesAdapter
import co.mellaren.apollo.huddles.selections.SendHuddleChannelDropsMutationSelections
import co.mellaren.apollo.type.Status

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import co.mellaren.apollo.type.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The document declares amount as Long! and channelId as UUID!, so both fields are typed Any.
 * Their JSON form is left to the variables adapter and the supplied CustomScalarAdapters.
 */
data class SendHuddleChannelDropsMutation(
  val amount: Any,
  val channelId: Any
) : com.apollographql.apollo3.api.Mutation<SendHuddleChannelDropsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", co.mellaren.apollo.type.Mutation.type)
          .selections(SendHuddleChannelDropsMutationSelections.root)
          .build()

  override fun adapter(): Adapter<Data> = SendHuddleChannelDropsMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SendHuddleChannelDropsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val sendHuddleChannelDrops: SendHuddleChannelDrops
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * status is nullable, so a response with a null status still parses into Data, and callers must
   * handle that case.
   */
  data class SendHuddleChannelDrops(
    val status: Status?
  )

  companion object {
    const val OPERATION_ID: String = "fc9ade5ac8b4f1a62af2dcc47c0f71b2896944fee9bc21d8c6c865c73b335741"

    const val OPERATION_DOCUMENT: String =
        "mutation sendHuddleChannelDrops(${'$'}amount: Long!, ${'$'}channelId: UUID!) { sendHuddleChannelDrops(amount: ${'$'}amount, channelId: ${'$'}channelId) { status } }"

    const val OPERATION_NAME: String = "sendHuddleChannelDrops"
  }
}
