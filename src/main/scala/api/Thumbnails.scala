/*
 * Lists, stores and removes thumbnail blobs in the thumbnails store. Uploads come from the
 * multipart part named File, with a capital F.
 */
package api

import api.Files.part
import controllers.SecuredController
import play.api.libs.json.Json
import play.api.mvc._
import models.UUID
import services.FileParts.thumbnails
import services.{files, queryFiles}

class Thumbnails extends SecuredController {
  /** Removes the thumbnail and unsets it on the files and query files that show it. */
  def removeThumbnail(id: UUID) = Action {
    thumbnails.remove(id).map { _ =>
      // Both files and query files are scanned in full, so a thumbnail shown by several records is
      // unset on each of them before the 200.
      for (store <- List(files, queryFiles); f <- store.all if f.thumbnail.contains(id)) store.update(f.id)(_.copy(thumbnail = None))
      Ok(Json.obj("removed" -> id))
    }.getOrElse(notFound("Thumbnail " + id))
  }

  def list() = Action {
    Ok(Json.toJson(thumbnails.all.map(t => Json.obj("id" -> t.id, "filename" -> t.filename, "contentType" -> t.contentType,
      "size" -> t.bytes.length))))
  }

  def uploadThumbnail() = Action(parse.multipartFormData) { request =>
    part(request, "File").map(t => Ok(Json.obj("id" -> thumbnails.put(t.id, t).id))).getOrElse(badRequest("File part is missing"))
  }
}
