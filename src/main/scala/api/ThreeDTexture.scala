/*
 * Stores the multipart part named file as a 3D texture under its own id and answers that id, or
 * 400 without it.
 */
package api

import api.Files.part
import controllers.SecuredController
import play.api.libs.json.Json
import play.api.mvc._
import services.FileParts.textures

class ThreeDTexture extends SecuredController {
  def uploadTexture() = Action(parse.multipartFormData) { request =>
    part(request, "file").map(t => Ok(Json.obj("id" -> textures.put(t.id, t).id))).getOrElse(badRequest("file part is missing"))
  }
}
