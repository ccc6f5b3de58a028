package api

import controllers.SecuredController
import play.api.mvc._
import models.UUID

class Comments extends SecuredController {
  def editComment(id: UUID) = Action(NotImplemented)

  def comment(id: UUID) = Action(NotImplemented)

  def removeComment(id: UUID) = Action(NotImplemented)
}
