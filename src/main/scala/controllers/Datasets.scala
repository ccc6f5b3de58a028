/*
 * Page actions over datasets: listing by creation date or by follows, creating a dataset and
 * sending on to its upload step, and showing a dataset's files, the dataset of a section and its
 * people. Paging comes from Pages.byDate and byIndex, and each page link carries the filters in
 * its query string.
 */
package controllers

import java.util.Date
import models.{Dataset, UUID}
import play.api.mvc._
import services.{datasets, files, follows, sections, spaces, SearchIndex}
import views.html.{collections, root}
import Pages._

class Datasets extends SecuredController {
  val filesPerPage = 10

  def metadataSearch() = Action(Ok(collections.metadataSearch))

  def generalMetadataSearch() = Action(Ok(collections.generalSearch))

  def followingDatasets(when: String, index: Int, size: Int, mode: String) = Action { request =>
    pageUser(request) { user =>
      // A follow whose dataset is gone is dropped by the flatMap, so the page counts only datasets
      // that still exist.
      val followed = follows.all.filter(f => f.follower == user.email && f.kind == "dataset").flatMap(f => datasets.get(UUID(f.target)))
      val (page, before, after) = byIndex(followed, index, size, i => s"?index=$i&size=$size" + params("mode" -> Some(mode)))
      Ok(collections.datasets("Followed datasets", mode, page, before, after))
    }
  }

  def list(when: String, date: String, size: Int, space: Option[String], mode: String, owner: Option[String]) = Action {
    // None for space or owner means no filter on it; a space matches by its id string.
    val chosen = datasets.all.filter(d => space.forall(s => d.spaces.exists(_.stringify == s)) && owner.forall(_ == d.author))
    val (page, newer, older) = byDate[Dataset](chosen, _.created, when, date, size,
      params("space" -> space, "mode" -> Some(mode), "owner" -> owner))
    Ok(collections.datasets("Datasets", mode, page, newer, older))
  }

  def newDataset(space: Option[String]) = Action { request =>
    pageUser(request)(_ => Ok(collections.newDataset(space, spaces.all)))
  }

  def submit() = Action { request =>
    pageUser(request) { user =>
      val fields = form(request)
      fields.get("name") match {
        case Some(name) =>
          val id = UUID.generate()
          // A blank or missing description becomes empty, since form drops blank fields; at most
          // one space, the one the form names, is attached.
          val dataset = datasets.put(id, Dataset(id, name, fields.getOrElse("description", ""), user.email, new Date,
            spaces = fields.get("space").map(UUID(_)).toList))
          SearchIndex.indexDataset(dataset)
          Redirect(root + "datasets/createStep2", Map("id" -> Seq(id.stringify)))
        case None => pageBadRequest("name is missing")
      }
    }
  }

  def createStep2(id: UUID) = addFiles(id)

  def addFiles(id: UUID) = Action { request =>
    pageUser(request)(_ => datasets.get(id).map(d => Ok(collections.upload(d))).getOrElse(pageNotFound("Dataset")))
  }

  def dataset(id: UUID, space: Option[String], filepage: Int) = Action {
    datasets.get(id).map { d =>
      // filepage counts from 1 in the URL but byIndex counts from 0, so filepage 2 shows files 10
      // to 19, and the links add 1 back.
      val (page, before, after) = byIndex(d.files.flatMap(files.get), filepage - 1, filesPerPage,
        i => s"?filepage=${i + 1}" + params("space" -> space))
      Ok(collections.dataset(d, d.spaces.flatMap(spaces.get), page, before, after))
    }.getOrElse(pageNotFound("Dataset"))
  }

  def datasetBySection(id: UUID) = Action {
    // The first dataset holding the section's file wins; a missing section, or a file in no
    // dataset, gives 404.
    sections.get(id).flatMap(s => datasets.all.find(_.files.contains(s.fileId)))
      .map(d => Redirect(root + "datasets/" + d.id)).getOrElse(pageNotFound("Dataset of section " + id))
  }

  def users(id: UUID) = Action {
    datasets.get(id).map { d =>
      val members = for (s <- d.spaces.flatMap(spaces.get); (email, role) <- s.members.toList) yield email -> s"$role in ${s.name}"
      val named = ((d.author -> "Owner") :: members).map { case (email, role) =>
        services.users.get(email).fold(email)(u => s"${u.fullName} <$email>") -> role
      }
      Ok(collections.people("Users of " + d.name, named))
    }.getOrElse(pageNotFound("Dataset"))
  }
}
