package api

import controllers.SecuredController
import play.api.mvc._
import models.UUID

class Thumbnails extends SecuredController {
  def removeThumbnail(id: UUID) = Action(NotImplemented)

  def list() = Action(NotImplemented)

  def uploadThumbnail() = Action(NotImplemented)
}
