package api

import api.Files.part
import controllers.SecuredController
import play.api.libs.json.Json
import play.api.mvc._
import models.{Tile, UUID}
import services.FileParts.tiles

class ZoomIt extends SecuredController {
  /** Multipart part file, a tile at form field level of the zoom pyramid of form field preview_id. */
  def uploadTile() = Action(parse.multipartFormData) { request =>
    def field(name: String) = request.body.dataParts.get(name).flatMap(_.headOption)
    (part(request, "file"), field("preview_id"), field("level")) match {
      case (Some(b), Some(preview), Some(level)) => Ok(Json.obj("id" -> tiles.put(b.id, Tile(b.id, UUID(preview), level, b)).id))
      case _ => badRequest("file, preview_id and level are needed")
    }
  }
}
