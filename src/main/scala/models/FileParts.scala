package models

import java.util.Date
import play.api.libs.json.JsObject

/** A comment on file fileId, or a reply to comment parent. */
case class Comment(id: UUID, fileId: UUID, parent: Option[UUID], author: String, text: String, posted: Date)

/** Uploaded bytes that are not a file record: a thumbnail or a 3D texture. */
case class Blob(id: UUID, filename: String, contentType: String, bytes: Array[Byte])

/** A preview of file fileId, made outside this program; fields as its extractor posted them. */
case class Preview(id: UUID, fileId: UUID, fields: JsObject)

/** A tile at one level of the zoom pyramid of preview previewId. */
case class Tile(id: UUID, previewId: UUID, level: String, blob: Blob)
