package co.v2.model.creation

import java.io.File

/** The processed copy of a clip file, kept next to it. */
fun File.processedFile(): File = File(parentFile, "$nameWithoutExtension.processed.$extension")

/** The scaled copy of a clip file, kept next to it. */
fun File.scaledFile(): File = File(parentFile, "$nameWithoutExtension.scaled.$extension")
