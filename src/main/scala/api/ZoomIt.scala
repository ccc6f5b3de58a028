package api

import controllers.SecuredController
import play.api.mvc._
import models.UUID

class ZoomIt extends SecuredController {
  def uploadTile() = Action(NotImplemented)
}
