package api

import controllers.SecuredController
import play.api.mvc._
import models.UUID

class ThreeDTexture extends SecuredController {
  def uploadTexture() = Action(NotImplemented)
}
