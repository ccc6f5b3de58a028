package api

import controllers.SecuredController
import play.api.mvc._
import models.UUID

class Relations extends SecuredController {
  def delete(id: UUID) = Action(NotImplemented)

  def get(id: UUID) = Action(NotImplemented)

  def findTargets(sourceId: String, sourceType: String, targetType: String) = Action(NotImplemented)

  def add() = Action(NotImplemented)

  def list() = Action(NotImplemented)
}
