package api

import controllers.SecuredController
import play.api.mvc._
import models.UUID

class Projects extends SecuredController {
  def addproject(project: String) = Action(NotImplemented)
}
