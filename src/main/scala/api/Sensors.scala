package api

import controllers.SecuredController
import play.api.mvc._
import models.UUID

object Sensors extends SecuredController {
  def add() = Action(NotImplemented)

  def list() = Action(NotImplemented)

  def delete(id: String) = Action(NotImplemented)

  def search() = Action(NotImplemented)

  def get(id: String) = Action(NotImplemented)
}
