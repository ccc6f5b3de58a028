package models

import java.util.Date
import play.api.libs.json.{JsObject, Json}

/** A registered user, known by email. */
case class User(email: String, fullName: String)

/** What every page shows: set by api.Admin.submitAppearance. */
case class Appearance(displayName: String, welcomeMessage: String)

case class File(id: UUID, filename: String, contentType: String, bytes: Array[Byte], uploadDate: Date, author: String,
                showPreviews: String = "", originalZipFile: String = "", flags: String = "",
                intermediateOf: Option[UUID] = None, tags: List[String] = Nil, thumbnail: Option[UUID] = None,
                notesHTML: String = "", license: JsObject = Json.obj(), textures: List[UUID] = Nil,
                geometries: List[UUID] = Nil) {
  def length: Int = bytes.length
}

case class Dataset(id: UUID, name: String, description: String, author: String, created: Date,
                   files: List[UUID] = Nil, spaces: List[UUID] = Nil)

/** members: email to role (such as Admin). requests: emails that asked to join. extractors: the selected ones. */
case class Space(id: UUID, name: String, description: String, created: Date, members: Map[String, String],
                 requests: List[String] = Nil, extractors: List[String] = Nil)

/** follower follows the record `target` of kind file, dataset, space or user, listed under name. */
case class Follow(id: UUID, follower: String, kind: String, target: String, name: String)

/** A part of a file, such as a frame or a page; sections come from outside this program. */
case class Section(id: UUID, fileId: UUID)

/** A dataset's files gathered in a space for publication; curation objects come from outside this program. */
case class CurationObject(id: UUID, name: String, author: String, space: UUID, dataset: UUID, files: List[UUID],
                          created: Date, status: String)
